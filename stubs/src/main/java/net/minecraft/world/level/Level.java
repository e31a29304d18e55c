// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Vec3> particles = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public void setBlock(BlockPos pos, Block block) { blocks.put(pos, block); }
    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }
    /**
     * This keeps only the position and drops the type and speeds; Minecraft's client level spawns
     * a real particle.
     */
    public void m_7106_(Object particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(new Vec3(x, y, z)); }
}
