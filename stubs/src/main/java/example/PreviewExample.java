// Plays the host's part: a client level, the mod constructed, one player tick posted, the particles printed.
package example;

import dev.buildtool.trajectory.preview.TrajectoryPreview;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PreviewExample {
    // Arguments: item pitch yaw [wall]
    public static void main(String[] args) {
        Map<String, Item> items = Map.of("snowball", new SnowballItem(), "egg", new EggItem(), "ender_pearl", new EnderpearlItem(),
                "splash_potion", new SplashPotionItem(), "lingering_potion", new LingeringPotionItem(), "experience_bottle", new ExperienceBottleItem());
        Level level = new Level(true);
        for (int x = -64; x < 64; x++)
            for (int z = -64; z < 64; z++)
                for (int y = -1; y < (z == 10 && args.length > 3 ? 64 : 0); y++) level.setBlock(new BlockPos(x, y, z), Blocks.STONE);
        Player player = new Player(level);
        player.xRot = Float.parseFloat(args[1]);
        player.yRot = Float.parseFloat(args[2]);
        player.hands.put(EquipmentSlot.MAINHAND, new ItemStack(items.getOrDefault(args[0], new Item())));
        new TrajectoryPreview();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        level.particles.forEach(p -> System.out.printf("%.2f %.2f %.2f%n", p.f_82479_, p.f_82480_, p.f_82481_));
    }
}
