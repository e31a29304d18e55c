// Stand-in for Spartan Weaponry's ModEnchantments.
package com.oblivioussp.spartanweaponry.init;

import java.util.function.Supplier;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
    private static final Enchantment propel = new Enchantment();
    public static final Supplier<Enchantment> PROPEL = () -> propel;
}
