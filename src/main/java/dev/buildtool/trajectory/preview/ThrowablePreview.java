/*
 * Builds a simulated projectile for a held throwable item and steps a preview entity along its
 * flight. initializeEntities picks a projectile class from the item's type. It aims that
 * projectile from the owner's m_146909_ and m_146908_ with a per-item offset and speed, and
 * returns it in a one-element list, or null for other items. simulateShot then advances this
 * preview entity by one step. It tests for a hit and calls m_146870_ on any non-miss hit or when
 * m_20069_ is true, moves by the current velocity, and applies damping plus a gravity chosen by
 * the simulated projectile's class.
 */
package dev.buildtool.trajectory.preview;

import dev.buildtool.trajectory.preview.api.PreviewEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.entity.projectile.ThrownEgg;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ThrowablePreview extends Entity implements PreviewEntity<ThrowableItemProjectile> {

    public ThrowablePreview(Level level) {
        super(EntityType.f_20477_, level);
    }

    /**
     * Items are tested in the order snowball, egg, ender pearl, splash or lingering potion,
     * experience bottle, and the first match wins. Snowballs, eggs and pearls use offset 0 and
     * speed 1.5, potions use -20 and 0.5, and experience bottles use -20 and 0.7, each with 0 as
     * the last argument. Every projectile is created with this preview's m_9236_() and the given
     * owner.
     */
    @Override
    public List<ThrowableItemProjectile> initializeEntities(Player owner, ItemStack associatedItem, EquipmentSlot hand) {
        Item item = associatedItem.m_41720_();
        if (item instanceof SnowballItem) {
            Snowball snowball = new Snowball(m_9236_(), owner);
            snowball.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 1.5f, 0.0F);
            return Collections.singletonList(snowball);
        }
        if (item instanceof EggItem) {
            ThrownEgg egg = new ThrownEgg(m_9236_(), owner);
            egg.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 1.5f, 0.0F);
            return Collections.singletonList(egg);
        }
        if (item instanceof EnderpearlItem) {
            ThrownEnderpearl thrownEnderpearl = new ThrownEnderpearl(m_9236_(), owner);
            thrownEnderpearl.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), 0.0F, 1.5f, 0.0F);
            return Collections.singletonList(thrownEnderpearl);
        }
        if (item instanceof SplashPotionItem || item instanceof LingeringPotionItem) {
            ThrownPotion thrownPotion = new ThrownPotion(m_9236_(), owner);
            thrownPotion.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), -20.0F, 0.5f, 0.0F);
            return Collections.singletonList(thrownPotion);
        }
        if (item instanceof ExperienceBottleItem) {
            ThrownExperienceBottle experienceBottle = new ThrownExperienceBottle(m_9236_(), owner);
            experienceBottle.m_37251_(owner, owner.m_146909_(), owner.m_146908_(), -20.0F, 0.7f, 0.0F);
            return Collections.singletonList(experienceBottle);
        }
        // Any other item yields null rather than an empty list, so callers must check for null
        // before iterating.
        return null;
    }

    /**
     * Moves this preview entity, not the passed projectile, which is read only to choose gravity.
     * super.m_8119_ runs first, then the hit test skips entities for which m_5833_ is true or
     * either m_6084_ or m_6087_ is false.
     */
    @Override
    public void simulateShot(ThrowableItemProjectile simulatedEntity) {
        super.m_8119_();

        HitResult hitResult = ProjectileUtil.m_278158_(this, (entity) -> !entity.m_5833_() && entity.m_6084_() && entity.m_6087_());

        if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos blockPos = ((BlockHitResult) hitResult).m_82425_();
            BlockState blockState = m_9236_().m_8055_(blockPos);
            if (blockState.m_60713_(Blocks.f_50142_)) {
                m_146870_();
            } else if (blockState.m_60713_(Blocks.f_50446_)) {
                m_146870_();
            }
        }
        // A BLOCK or ENTITY hit leads to m_146870_, but the rest of the step still runs in this
        // same call.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            m_146870_();
        }

        m_20101_();
        Vec3 velocity = m_20184_();

        // The next position uses the velocity read before damping and gravity, so damping and
        // gravity first show up in the next step. For example, velocity (0, 1, 0) with gravity
        // 0.03 moves up by 1 now and leaves velocity (0, 0.96, 0), since 1 × 0.99 − 0.03 = 0.96.
        double nextX = this.m_20185_() + velocity.f_82479_;
        double nextY = this.m_20186_() + velocity.f_82480_;
        double nextZ = this.m_20189_() + velocity.f_82481_;

        if (m_20069_()) {
            m_146870_();
        }

        // Velocity is scaled by 0.99 on every step, while gravity is subtracted only when m_20068_
        // is false.
        m_20256_(velocity.m_82490_(0.99F));
        if (!m_20068_()) {
            Vec3 dampedVelocity = this.m_20184_();
            this.m_20334_(dampedVelocity.f_82479_, dampedVelocity.f_82480_ - this.getGravity(simulatedEntity), dampedVelocity.f_82481_);
        }
        this.m_6034_(nextX, nextY, nextZ);
    }

    /**
     * m_8097_ and the two CompoundTag methods are left empty, so no fields are read from or
     * written to a tag.
     */
    @Override
    protected void m_8097_() {}

    @Override
    protected void m_7378_(CompoundTag tag) {}

    @Override
    protected void m_7380_(CompoundTag tag) {}

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Gravity per step is 0.07 for experience bottles and 0.05 for potions. Every other
     * projectile, including snowballs, eggs and pearls, gets 0.03.
     */
    private float getGravity(Entity simulated) {
        if (simulated instanceof ThrownExperienceBottle) {
            return 0.07f;
        }
        if (simulated instanceof ThrownPotion) {
            return 0.05f;
        }
        return 0.03f;
    }

    // Fluid handling is disabled for the preview entity
    @Override
    public boolean m_204031_(TagKey<Fluid> fluid, double motionScale) {
        return false;
    }
}
