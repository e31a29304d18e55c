// Stand-in for Minecraft's ThrownPotion.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * This stub has no gravity override; Minecraft's potion falls at 0.05 per tick.
 */
public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(Level level, Player shooter) { super(level, shooter); }
}
