// Stand-in for Forge's ForgeEventFactory: no listener in the stand-in host changes or cancels the loose.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    public static int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo) { return charge; }
}
