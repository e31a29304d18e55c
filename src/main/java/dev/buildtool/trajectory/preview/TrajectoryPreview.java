/*
 * At the END phase of each player tick, in a level whose f_46443_ flag is set, this traces where
 * each projectile the player's main-hand or off-hand item would launch would fly, and marks the
 * path with particles. ThrowablePreview.initializeEntities turns the held stack into those
 * projectiles, or null for other items. Each projectile's position and motion seed a fresh
 * ThrowablePreview, which simulateShot advances one step per pass until m_6084_() turns false or
 * MAX_STEPS run out.
 */
package dev.buildtool.trajectory.preview;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(TrajectoryPreview.MODID)
public class TrajectoryPreview {

    public static final String MODID = "trajectory_preview";
    // The most steps one preview is followed for.
    private static final int MAX_STEPS = 200;

    public TrajectoryPreview() {
        // The listener is bound to this instance, so each TrajectoryPreview constructed adds
        // another listener to the shared bus.
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerTick);
    }

    private void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        Level level = player.m_9236_();
        if (event.phase != TickEvent.Phase.END || !level.f_46443_) {
            return;
        }
        ThrowablePreview launcher = new ThrowablePreview(level);
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
            List<ThrowableItemProjectile> projectiles = launcher.initializeEntities(player, player.m_6844_(slot), slot);
            if (projectiles == null) {
                continue;
            }
            for (ThrowableItemProjectile projectile : projectiles) {
                ThrowablePreview preview = new ThrowablePreview(level);
                preview.m_6034_(projectile.m_20185_(), projectile.m_20186_(), projectile.m_20189_());
                preview.m_20256_(projectile.m_20184_());
                for (int step = 0; step < MAX_STEPS; step++) {
                    preview.simulateShot(projectile);
                    // This is checked before the particle is placed, so the step that ends the
                    // path leaves no particle.
                    if (!preview.m_6084_()) {
                        break;
                    }
                    level.m_7106_(ParticleTypes.f_123797_, preview.m_20185_(), preview.m_20186_(), preview.m_20189_(), 0, 0, 0);
                }
            }
        }
    }
}
