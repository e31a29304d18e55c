// Stand-in for Minecraft's ThrownExperienceBottle.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * This stub has no gravity override; Minecraft's experience bottle falls at 0.07 per tick.
 */
public class ThrownExperienceBottle extends ThrowableItemProjectile {
    public ThrownExperienceBottle(Level level, Player shooter) { super(level, shooter); }
}
