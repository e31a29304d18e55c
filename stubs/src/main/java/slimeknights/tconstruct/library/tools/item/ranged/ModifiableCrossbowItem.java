// Stand-in for Tinkers' Construct's ModifiableCrossbowItem.
package slimeknights.tconstruct.library.tools.item.ranged;

import net.minecraft.world.item.ItemStack;

public class ModifiableCrossbowItem extends net.minecraft.world.item.Item {
    public static final String KEY_CROSSBOW_AMMO = "crossbow_ammo";

    public static float getAngleStart(int count) { return -10f * (count - 1) / 2; }
    public int m_8105_(ItemStack stack) { return 72000; }
}
