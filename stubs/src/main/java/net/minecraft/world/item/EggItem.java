// Stand-in for Minecraft's EggItem.
package net.minecraft.world.item;

public class EggItem extends Item {}
