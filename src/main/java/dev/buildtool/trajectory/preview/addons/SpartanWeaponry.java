/*
 * Adapts items from the Spartan Weaponry library for trajectory previews. It offers type checks
 * for heavy crossbows, throwing weapons and swords, and derives charge and launch speed from how
 * long the player has been using the item. getFinalVelocity builds on getCharge. getSwordCharge
 * reads the sword's private archetype field by reflection to find a throwable action trait.
 */
package dev.buildtool.trajectory.preview.addons;

import com.oblivioussp.spartanweaponry.api.trait.ThrowableMeleeWeaponTrait;
import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import com.oblivioussp.spartanweaponry.init.ModEnchantments;
import com.oblivioussp.spartanweaponry.item.HeavyCrossbowItem;
import com.oblivioussp.spartanweaponry.item.JavelinItem;
import com.oblivioussp.spartanweaponry.item.SwordBaseItem;
import com.oblivioussp.spartanweaponry.item.ThrowingWeaponItem;
import com.oblivioussp.spartanweaponry.item.TomahawkItem;
import com.oblivioussp.spartanweaponry.util.WeaponArchetype;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class SpartanWeaponry {

    public static boolean isCrossbow(Item item) {
        return item instanceof HeavyCrossbowItem;
    }

    public static boolean isThrowingWeapon(Item item) {
        return item instanceof ThrowingWeaponItem;
    }

    /**
     * Charge is m_41779_ of the stack from m_21211_ minus the player's m_21212_, capped at the
     * weapon's max charge ticks. For example, 72 minus 60 gives 12, which a cap of 10 cuts to 10.
     * The stack's item is cast to ThrowingWeaponItem, so check isThrowingWeapon first.
     */
    public static int getCharge(ItemStack weapon, Player player) {
        int timeLeft = player.m_21212_();
        ThrowingWeaponItem throwingWeaponItem = (ThrowingWeaponItem) weapon.m_41720_();
        int maxCharge = throwingWeaponItem.getMaxChargeTicks(weapon);
        return Math.min(player.m_21211_().m_41779_() - timeLeft, maxCharge);
    }

    public static float getFinalVelocity(ItemStack weapon, Player player) {
        int charge = getCharge(weapon, player);
        int velocityBonus = weapon.getEnchantmentLevel(ModEnchantments.PROPEL.get());
        float throwVelocity = 2.0f;
        ThrowingWeaponItem item = (ThrowingWeaponItem) weapon.m_41720_();
        int maxCharge = item.getMaxChargeTicks(weapon);
        if (item instanceof JavelinItem) {
            throwVelocity = 2.4f;
        } else if (item instanceof TomahawkItem) {
            throwVelocity = 1.75f;
        }
        // The charge fraction scales speed from 10% at zero charge to 100% at full charge, and
        // each Propel level adds 20%. For example, a javelin at half charge with Propel 1 gives
        // 2.4 × 1.2 × 0.55 = 1.584.
        float chargePerc = (float) charge / maxCharge;
        return throwVelocity * (velocityBonus * 0.2f + 1.0f) * (chargePerc * 0.9f + 0.1f);
    }

    public static boolean isSword(Item item) {
        return item instanceof SwordBaseItem;
    }

    /**
     * Returns the ticks used so far, useDuration minus remaining ticks with no cap, only when the
     * archetype's action trait is a ThrowableMeleeWeaponTrait; otherwise it returns 0. The private
     * field is looked up by the name archetype, and the item is cast to SwordBaseItem, so check
     * isSword first.
     */
    public static int getSwordCharge(ItemStack sword, Player player) {
        SwordBaseItem swordBaseItem = (SwordBaseItem) sword.m_41720_();
        WeaponArchetype weaponArchetype = ObfuscationReflectionHelper.getPrivateValue(SwordBaseItem.class, swordBaseItem, "archetype");
        Optional<WeaponTrait> weaponTrait = weaponArchetype.getActionTrait();
        if (weaponTrait.isPresent()) {
            WeaponTrait trait = weaponTrait.get();
            if (trait instanceof ThrowableMeleeWeaponTrait throwableMeleeWeaponTrait) {
                int useItemRemainingTicks = player.m_21212_();
                int useDuration = throwableMeleeWeaponTrait.getUseDuration(sword);
                return useDuration - useItemRemainingTicks;
            }
        }

        return 0;
    }
}
