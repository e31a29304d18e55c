// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity {
    protected ThrowableItemProjectile(Level level, Player shooter) {
        super(EntityType.f_20477_, level);
        m_6034_(shooter.m_20185_(), shooter.getEyeY(), shooter.m_20189_());
    }

    /**
     * inaccuracy is ignored here; Minecraft adds random spread from it.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float rotOffset, float speed, float inaccuracy) {
        m_20256_(direction(xRot + rotOffset, yRot).m_82490_(speed).add(shooter.m_20184_()));
    }
}
