/*
 * These tests check ThrowablePreview in the stub world. They cover the projectile class and launch
 * velocity that initializeEntities builds for each throwable, with null for a plain item. They
 * cover simulateShot's order of moving, then damping, then applying gravity, and which blocks and
 * entities end a step. step() starts each preview at (0.5, 10.5, 0.5) with motion (0, 1, 1).
 */
package dev.buildtool.trajectory.preview;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ThrowablePreviewTest {

    private final Level level = new Level(true);
    private final Player player = new Player(level);

    @Test
    void initializeEntitiesMakesTheHeldThrowable() {
        assertShot(new SnowballItem(), Snowball.class, 0, 1.5);
        assertShot(new EggItem(), ThrownEgg.class, 0, 1.5);
        assertShot(new EnderpearlItem(), ThrownEnderpearl.class, 0, 1.5);
        assertShot(new SplashPotionItem(), ThrownPotion.class, -20, 0.5);
        assertShot(new LingeringPotionItem(), ThrownPotion.class, -20, 0.5);
        assertShot(new ExperienceBottleItem(), ThrownExperienceBottle.class, -20, 0.7);
        assertNull(new ThrowablePreview(level).initializeEntities(player, new ItemStack(new Item()), EquipmentSlot.MAINHAND));
    }

    /**
     * The thrower keeps pitch 0, so pitch is the offset expected from initializeEntities. For a
     * splash potion, y = -0.5·sin(-20°) ≈ 0.171 and z = 0.5·cos(-20°) ≈ 0.470.
     */
    private void assertShot(Item item, Class<?> type, double pitch, double speed) {
        List<ThrowableItemProjectile> shot = new ThrowablePreview(level).initializeEntities(player, new ItemStack(item), EquipmentSlot.MAINHAND);
        assertInstanceOf(type, shot.get(0));
        assertEquals(-speed * Math.sin(Math.toRadians(pitch)), shot.get(0).m_20184_().f_82480_, 1e-6);
        assertEquals(speed * Math.cos(Math.toRadians(pitch)), shot.get(0).m_20184_().f_82481_, 1e-6);
    }

    @Test
    void simulateShotMovesThenDampsAndAppliesGravity() {
        assertStep(new Snowball(level, player), 0.96);
        assertStep(new ThrownPotion(level, player), 0.94);
        assertStep(new ThrownExperienceBottle(level, player), 0.92);
    }

    /**
     * After the move to y 11.5 and z 1.5, motion is scaled by 0.99 and then gravity is taken from
     * y. That gives 0.99 - 0.03 = 0.96 for a snowball, and gravity of 0.05 and 0.07 for the other
     * two.
     */
    private void assertStep(ThrowableItemProjectile projectile, double motionY) {
        ThrowablePreview preview = step(projectile);
        assertTrue(preview.m_6084_());
        assertEquals(11.5, preview.m_20186_(), 1e-9);
        assertEquals(1.5, preview.m_20189_(), 1e-9);
        assertEquals(motionY, preview.m_20184_().f_82480_, 1e-6);
        assertEquals(0.99, preview.m_20184_().f_82481_, 1e-6);
    }

    @Test
    void blockInThePathDiscardsThePreviewButWaterDoesNot() {
        // The move runs from block (0, 10, 0) to block (0, 11, 1). Water in those blocks keeps the
        // preview alive, while stone in the end block removes it.
        level.setBlock(new BlockPos(0, 10, 0), Blocks.WATER);
        level.setBlock(new BlockPos(0, 11, 1), Blocks.WATER);
        assertTrue(step(new Snowball(level, player)).m_6084_());
        level.setBlock(new BlockPos(0, 11, 1), Blocks.STONE);
        assertFalse(step(new Snowball(level, player)).m_6084_());
    }

    @Test
    void onlyALivePickableNonSpectatorEntityStopsThePreview() {
        // The target's box, 0.6 wide and 1.8 tall, holds the path's end point (0.5, 11.5, 1.5), so
        // only the target's state decides whether the step stops.
        Player target = new Player(level);
        target.m_6034_(0.5, 10, 1.5);
        level.entities.add(target);
        target.spectator = true;
        assertTrue(step(new Snowball(level, player)).m_6084_());
        target.spectator = false;
        assertFalse(step(new Snowball(level, player)).m_6084_());
        target.m_146870_();
        assertTrue(step(new Snowball(level, player)).m_6084_());
    }

    private ThrowablePreview step(ThrowableItemProjectile projectile) {
        ThrowablePreview preview = new ThrowablePreview(level);
        preview.m_6034_(0.5, 10.5, 0.5);
        preview.m_20334_(0, 1, 1);
        preview.simulateShot(projectile);
        return preview;
    }
}
