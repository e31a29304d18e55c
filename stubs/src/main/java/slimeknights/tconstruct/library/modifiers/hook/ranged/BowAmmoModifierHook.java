// Stand-in for Tinkers' Construct's BowAmmoModifierHook.
package slimeknights.tconstruct.library.modifiers.hook.ranged;

import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

public class BowAmmoModifierHook {
    /**
     * Tool and bow are ignored: no modifier supplies ammo here.
     */
    public static ItemStack getAmmo(ToolStack tool, ItemStack bow, Player player, Predicate<ItemStack> predicate) {
        return player.inventory.stream().filter(predicate).findFirst().orElse(ItemStack.EMPTY);
    }
}
