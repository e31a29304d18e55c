/*
 * Derives launch data for Tinkers' Construct modifiable bows and crossbows so the preview can
 * match their shots. Each method rebuilds a ToolStack from the item stack. Bow power comes from
 * charge time and the tool's velocity stat. Crossbow data comes from the ammo stack stored in the
 * tool's persistent data, which yields both per-arrow directions and arrow speed.
 * crossbowIsCharged compares elapsed use against the draw time stored in that same data.
 */
package dev.buildtool.trajectory.preview.addons;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.BowAmmoModifierHook;
import slimeknights.tconstruct.library.tools.item.ranged.ModifiableBowItem;
import slimeknights.tconstruct.library.tools.item.ranged.ModifiableCrossbowItem;
import slimeknights.tconstruct.library.tools.nbt.ModDataNBT;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class TinkersConstruct {

    public static boolean isBow(Item item) {
        return item instanceof ModifiableBowItem;
    }

    /**
     * Returns 0 when the player lacks ammo and the flag read into creative is false, when
     * chargeTime is negative, or when the arrow-loose event returns a negative charge. Otherwise
     * power is the tool charge for the adjusted time multiplied by the modified VELOCITY stat.
     */
    public static float calculatePower(ItemStack itemStack, Player player, int chargeTime) {
        ToolStack tool = ToolStack.from(itemStack);
        boolean creative = player.m_150110_().f_35937_;
        boolean hasAmmo = creative || !BowAmmoModifierHook.getAmmo(tool, itemStack, player, ProjectileWeaponItem.f_43005_).m_41619_();
        if (hasAmmo && chargeTime >= 0) {
            // Fires the Forge arrow-loose event, so listeners may change the charge time or cancel
            // it, which shows up as a negative result.
            chargeTime = ForgeEventFactory.onArrowLoose(itemStack, player.m_9236_(), player, chargeTime, hasAmmo);
            if (chargeTime < 0) return 0f;
            float charge = GeneralInteractionModifierHook.getToolCharge(tool, chargeTime);
            float velocity = ConditionalStatModifierHook.getModifiedStat(tool, player, ToolStats.VELOCITY);
            return charge * velocity;
        }
        return 0f;
    }

    public static boolean isCrossbow(Item item) {
        return item instanceof ModifiableCrossbowItem;
    }

    /**
     * Produces one vector per item in the stored ammo stack. Arrow i is the player's m_20252_
     * vector rotated about the m_20289_ axis by the start angle plus 10 × i degrees, converted to
     * radians. For example, a start angle of -10 for three arrows gives -10, 0 and 10 degrees.
     */
    public static List<Vector3f> calculateShootingVectors(ItemStack crossbow, Player player) {
        ToolStack tool = ToolStack.from(crossbow);
        ModDataNBT persistentData = tool.getPersistentData();
        CompoundTag heldAmmo = persistentData.getCompound(ModifiableCrossbowItem.KEY_CROSSBOW_AMMO);
        ItemStack ammo = ItemStack.m_41712_(heldAmmo);
        float startAngle = ModifiableCrossbowItem.getAngleStart(ammo.m_41613_());
        List<Vector3f> vectors = new ArrayList<>();
        for (int arrowIndex = 0; arrowIndex < ammo.m_41613_(); arrowIndex++) {
            float angle = startAngle + 10 * arrowIndex;
            Vec3 upVector = player.m_20289_(1.0f);
            Vector3f targetVector = player.m_20252_(1.0f).m_252839_().rotate(new Quaternionf().setAngleAxis(angle * Math.PI / 180.0, upVector.f_82479_, upVector.f_82480_, upVector.f_82481_));
            vectors.add(targetVector);
        }
        return vectors;
    }

    public static float calculateCrossbowArrowVelocity(ItemStack crossbow, Player player) {
        ToolStack tool = ToolStack.from(crossbow);
        ModDataNBT persistentData = tool.getPersistentData();
        CompoundTag heldAmmo = persistentData.getCompound(ModifiableCrossbowItem.KEY_CROSSBOW_AMMO);
        ItemStack ammo = ItemStack.m_41712_(heldAmmo);
        // Stored ammo matching Items.f_42688_ gets a multiplier of 1.5, and any other ammo gets
        // 3.0, applied to the modified VELOCITY stat.
        float multiplier = ammo.m_150930_(Items.f_42688_) ? 1.5f : 3.0f;
        return ConditionalStatModifierHook.getModifiedStat(tool, player, ToolStats.VELOCITY) * multiplier;
    }

    /**
     * The crossbow counts as charged once m_8105_ of the stack minus chargeRemaining reaches the
     * stored draw time. For example, 100 − 80 = 20 against a draw time of 20 returns true. The
     * item is cast to ModifiableCrossbowItem, so check isCrossbow first.
     */
    public static boolean crossbowIsCharged(ItemStack crossbow, int chargeRemaining) {
        ModDataNBT persistentData = ToolStack.from(crossbow).getPersistentData();
        ModifiableCrossbowItem modifiableCrossbowItem = (ModifiableCrossbowItem) crossbow.m_41720_();
        return modifiableCrossbowItem.m_8105_(crossbow) - chargeRemaining >= persistentData.getInt(GeneralInteractionModifierHook.KEY_DRAWTIME);
    }
}
