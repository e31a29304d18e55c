// Stand-in for Spartan Weaponry's ThrowableMeleeWeaponTrait.
package com.oblivioussp.spartanweaponry.api.trait;

import net.minecraft.world.item.ItemStack;

public class ThrowableMeleeWeaponTrait extends WeaponTrait {
    public int getUseDuration(ItemStack stack) { return 72000; }
}
