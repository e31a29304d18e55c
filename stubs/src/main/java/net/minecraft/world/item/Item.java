// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    public int m_8105_(ItemStack stack) { return 0; }
}
