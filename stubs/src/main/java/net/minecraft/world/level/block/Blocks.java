// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(false), STONE = new Block(true), WATER = new Block(false), f_50142_ = new Block(false), f_50446_ = new Block(false);
}
