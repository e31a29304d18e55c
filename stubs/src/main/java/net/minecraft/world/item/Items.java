// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item ARROW = new Item(), f_42688_ = new Item();
}
