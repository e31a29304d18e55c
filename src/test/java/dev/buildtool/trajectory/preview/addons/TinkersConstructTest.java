/*
 * These tests check the TinkersConstruct helper with stub tools. They cover bow and crossbow
 * recognition, bow power from the velocity stat, ammo and charge, the spread of crossbow shot
 * directions, arrow speed by ammo kind, and the charged state from a stored draw time. The tests
 * expect data written through ToolStack.from to be seen by later calls on the same stack.
 */
package dev.buildtool.trajectory.preview.addons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.tools.item.ranged.*;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

class TinkersConstructTest {

    private final Player player = new Player(new Level(true));
    private final ItemStack crossbow = new ItemStack(new ModifiableCrossbowItem());

    @Test
    void recognisesBowAndCrossbow() {
        assertTrue(TinkersConstruct.isBow(new ModifiableBowItem()));
        assertTrue(TinkersConstruct.isCrossbow(new ModifiableCrossbowItem()));
        assertFalse(TinkersConstruct.isBow(new Item()) || TinkersConstruct.isCrossbow(new ModifiableBowItem()));
    }

    @Test
    void powerNeedsArrowsOrCreativeAndAChargeTime() {
        ItemStack bow = new ItemStack(new ModifiableBowItem());
        ToolStack.from(bow).setStat(ToolStats.VELOCITY, 2);
        assertEquals(0, TinkersConstruct.calculatePower(bow, player, 20));
        // With f_35937_ set, power is given without any arrow: 10 ticks are expected to give 2 ×
        // 1.25 / 3 ≈ 0.833.
        player.m_150110_().f_35937_ = true;
        assertEquals(2 * 1.25f / 3, TinkersConstruct.calculatePower(bow, player, 10), 1e-5);
        player.m_150110_().f_35937_ = false;
        player.inventory.add(new ItemStack(Items.ARROW));
        assertEquals(2, TinkersConstruct.calculatePower(bow, player, 40), 1e-5);
        assertEquals(0, TinkersConstruct.calculatePower(bow, player, -1));
        // A listener that cancels charge-30 events makes that charge give 0, so the event must be
        // posted with the charge. The listener stays on the static bus afterwards.
        MinecraftForge.EVENT_BUS.addListener((ArrowLooseEvent e) -> e.setCanceled(e.getCharge() == 30));
        assertEquals(0, TinkersConstruct.calculatePower(bow, player, 30));
    }

    @Test
    void shootingVectorsFanOutPerLoadedArrow() {
        assertTrue(TinkersConstruct.calculateShootingVectors(crossbow, player).isEmpty());
        load(Items.ARROW, 3);
        List<Vector3f> vectors = TinkersConstruct.calculateShootingVectors(crossbow, player);
        assertEquals(3, vectors.size());
        // Each of the three arrows gets x = (i - 1)·sin 10°, that is about -0.174, 0 and 0.174.
        for (int i = 0; i < 3; i++) assertEquals((i - 1) * Math.sin(Math.toRadians(10)), vectors.get(i).x, 1e-5);
    }

    @Test
    void crossbowArrowVelocityDependsOnTheAmmo() {
        ToolStack.from(crossbow).setStat(ToolStats.VELOCITY, 1.2f);
        load(Items.f_42688_, 1);
        // With a velocity stat of 1.2, f_42688_ ammo is expected at 1.8 (1.5 × the stat). An
        // arrow, which replaces it under the same key, is expected at 3.6 (3 × the stat).
        assertEquals(1.8f, TinkersConstruct.calculateCrossbowArrowVelocity(crossbow, player), 1e-5);
        load(Items.ARROW, 1);
        assertEquals(3.6f, TinkersConstruct.calculateCrossbowArrowVelocity(crossbow, player), 1e-5);
    }

    @Test
    void crossbowIsChargedOnceTheDrawTimePasses() {
        ToolStack.from(crossbow).getPersistentData().put(GeneralInteractionModifierHook.KEY_DRAWTIME, 20);
        // After 19 ticks of a 20-tick draw time the crossbow is not yet charged; after 20 ticks it
        // is.
        assertFalse(TinkersConstruct.crossbowIsCharged(crossbow, 72000 - 19));
        assertTrue(TinkersConstruct.crossbowIsCharged(crossbow, 72000 - 20));
    }

    private void load(Item ammo, int count) {
        ToolStack.from(crossbow).getPersistentData().put(ModifiableCrossbowItem.KEY_CROSSBOW_AMMO, new ItemStack(ammo, count).save());
    }
}
