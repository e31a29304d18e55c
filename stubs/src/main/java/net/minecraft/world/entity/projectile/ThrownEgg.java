// Stand-in for Minecraft's ThrownEgg.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ThrownEgg extends ThrowableItemProjectile {
    public ThrownEgg(Level level, Player shooter) { super(level, shooter); }
}
