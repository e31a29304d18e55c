// Stand-in for Spartan Weaponry's ThrowingWeaponItem.
package com.oblivioussp.spartanweaponry.item;

import net.minecraft.world.item.ItemStack;

public class ThrowingWeaponItem extends net.minecraft.world.item.Item {
    private final int maxChargeTicks;

    public ThrowingWeaponItem(int maxChargeTicks) { this.maxChargeTicks = maxChargeTicks; }
    public int getMaxChargeTicks(ItemStack stack) { return maxChargeTicks; }
    public int m_8105_(ItemStack stack) { return 72000; }
}
