// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0), motion = position;
    private boolean removed, inWater;
    public boolean noGravity;
    public float xRot, yRot;
    protected double width = 0.25, height = 0.25;

    /**
     * The type is ignored here, so size comes from the width and height defaults; Minecraft takes
     * an entity's size from its type.
     */
    public Entity(EntityType type, Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public void m_8119_() { inWater = m_204031_(new TagKey<>(), 0.014); }
    public boolean m_204031_(TagKey<Fluid> fluid, double scale) { return level.m_8055_(BlockPos.containing(position)).m_60713_(Blocks.WATER); }
    public boolean m_20069_() { return inWater; }
    public void m_20101_() {}
    public void m_146870_() { removed = true; }
    public boolean m_6084_() { return !removed; }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_20068_() { return noGravity; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    /**
     * Only the position changes here; Minecraft also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    /**
     * partialTicks is ignored in both methods; Minecraft uses it to interpolate rotation from the
     * previous tick.
     */
    public Vec3 m_20252_(float partialTicks) { return direction(xRot, yRot); }
    public Vec3 m_20289_(float partialTicks) { return direction(xRot - 90, yRot); }
    public boolean contains(Vec3 p) { return Math.abs(p.f_82479_ - m_20185_()) <= width / 2 && Math.abs(p.f_82481_ - m_20189_()) <= width / 2 && p.f_82480_ >= m_20186_() && p.f_82480_ <= m_20186_() + height; }

    protected static Vec3 direction(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
