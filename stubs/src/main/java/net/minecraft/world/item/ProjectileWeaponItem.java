// Stand-in for Minecraft's ProjectileWeaponItem.
package net.minecraft.world.item;

import java.util.function.Predicate;

public abstract class ProjectileWeaponItem extends Item {
    /**
     * This matches plain arrows only; Minecraft's predicate matches every item in the arrows tag.
     */
    public static final Predicate<ItemStack> f_43005_ = stack -> stack.m_150930_(Items.ARROW);
}
