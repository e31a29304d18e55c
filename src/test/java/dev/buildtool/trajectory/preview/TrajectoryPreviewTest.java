/*
 * This runs the mod end to end: its listener goes on the shared Forge bus and one END-phase tick
 * is posted. The thrower has xRot -20, which aims 20 degrees upward, and stands in front of a
 * stone wall at z = 30. The recorded particle positions are then read back. A snowball path must
 * rise more than half a block above its last point and stop between z 28.5 and 30. A level with
 * the flag off, or a plain item, records nothing.
 */
package dev.buildtool.trajectory.preview;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class TrajectoryPreviewTest {

    @Test
    void heldSnowballOnAClientShowsAFallingPathThatStopsAtAWall() {
        new TrajectoryPreview();
        List<Vec3> path = tick(true, new SnowballItem());
        Vec3 last = path.get(path.size() - 1);
        assertTrue(path.stream().anyMatch(p -> p.f_82480_ > last.f_82480_ + 0.5));
        assertTrue(path.stream().allMatch(p -> p.f_82481_ < 30) && last.f_82481_ > 28.5);
        assertTrue(tick(false, new SnowballItem()).isEmpty());
        assertTrue(tick(true, new Item()).isEmpty());
    }

    private static List<Vec3> tick(boolean clientSide, Item held) {
        Level level = new Level(clientSide);
        for (int y = 0; y < 64; y++) level.setBlock(new BlockPos(0, y, 30), Blocks.STONE);
        Player player = new Player(level);
        player.xRot = -20;
        player.hands.put(EquipmentSlot.MAINHAND, new ItemStack(held));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        return level.particles;
    }
}
