/*
 * These tests check the SpartanWeaponry helper with stub weapons. They cover recognition by item
 * class, a throw charge capped at the weapon's maximum, the launch speed that charge gives, and a
 * sword charge that needs a ThrowableMeleeWeaponTrait as its action trait. Held time is faked by
 * setting useItemRemainingTicks to 72000 minus the ticks held.
 */
package dev.buildtool.trajectory.preview.addons;

import static org.junit.jupiter.api.Assertions.*;

import com.oblivioussp.spartanweaponry.api.trait.*;
import com.oblivioussp.spartanweaponry.init.ModEnchantments;
import com.oblivioussp.spartanweaponry.item.*;
import com.oblivioussp.spartanweaponry.util.WeaponArchetype;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class SpartanWeaponryTest {

    private final Player player = new Player(new Level(true));

    @Test
    void recognisesEachWeapon() {
        assertTrue(SpartanWeaponry.isCrossbow(new HeavyCrossbowItem()));
        assertTrue(SpartanWeaponry.isThrowingWeapon(new TomahawkItem(20)));
        assertTrue(SpartanWeaponry.isSword(new SwordBaseItem(new WeaponArchetype(null))));
        Item other = new Item();
        assertFalse(SpartanWeaponry.isCrossbow(other) || SpartanWeaponry.isThrowingWeapon(other) || SpartanWeaponry.isSword(other));
    }

    @Test
    void chargeIsCappedAndScalesTheThrowSpeed() {
        ItemStack javelin = new ItemStack(new JavelinItem(20));
        javelin.enchant(ModEnchantments.PROPEL.get(), 2);
        // Held 30 ticks against a 20-tick maximum, the charge stops at 20. With level 2 of PROPEL
        // the expected speed is 3.36, against 0.24 for an uncharged plain javelin.
        assertEquals(3.36f, throwAfter(javelin, 30), 1e-5);
        assertEquals(20, SpartanWeaponry.getCharge(javelin, player));
        assertEquals(0.24f, throwAfter(new ItemStack(new JavelinItem(20)), 0), 1e-5);
        assertEquals(1.75f, throwAfter(new ItemStack(new TomahawkItem(20)), 20), 1e-5);
        assertEquals(1.1f, throwAfter(new ItemStack(new ThrowingWeaponItem(20)), 10), 1e-5);
    }

    private float throwAfter(ItemStack weapon, int ticks) {
        player.useItem = weapon;
        player.useItemRemainingTicks = 72000 - ticks;
        return SpartanWeaponry.getFinalVelocity(weapon, player);
    }

    @Test
    void swordChargesOnlyWithAThrowableActionTrait() {
        // This is set once, so all three swords are checked at 15 ticks held.
        player.useItemRemainingTicks = 72000 - 15;
        assertEquals(15, swordCharge(new ThrowableMeleeWeaponTrait()));
        assertEquals(0, swordCharge(new WeaponTrait()));
        // A null trait makes getActionTrait() return an empty Optional, which also gives no
        // charge.
        assertEquals(0, swordCharge(null));
    }

    private int swordCharge(WeaponTrait trait) {
        return SpartanWeaponry.getSwordCharge(new ItemStack(new SwordBaseItem(new WeaponArchetype(trait))), player);
    }
}
