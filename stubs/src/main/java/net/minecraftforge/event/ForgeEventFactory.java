// Stand-in for Forge's ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class ForgeEventFactory {
    /**
     * Bow, level, player and hasAmmo are ignored; Forge's event carries them.
     */
    public static int onArrowLoose(ItemStack bow, Level level, Player player, int charge, boolean hasAmmo) {
        ArrowLooseEvent event = MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(charge));
        return event.isCanceled() ? -1 : event.getCharge();
    }
}
