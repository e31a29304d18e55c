/*
 * Builds a preview projectile for a throwable item, and moves this preview entity along a path one
 * step per call. initializeEntities picks a projectile class from the type of the held item. It
 * returns that projectile in a one-element list, or null for any other item. simulateShot moves
 * this entity, not the projectile passed in, by one step: it checks for a hit, moves by the
 * current motion, then slows the motion and subtracts gravity. The projectile passed in only
 * decides which gravity value is used.
 */
package dev.buildtool.traj.preview;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ThrowablePreview extends Entity implements PreviewEntity<ThrowableItemProjectile>
{
    public ThrowablePreview(Level level)
    {
        super(EntityType.f_20477_, level);
    }

    @Override
    public List<ThrowableItemProjectile> initializeEntities(Player player, ItemStack associatedItem)
    {
        // Each branch builds one projectile from f_19853_ and the player, then calls m_37251_ with
        // the player's values from m_146909_ and m_146908_. Collections.singletonList wraps the
        // projectile in an immutable one-element list.
        Item item = associatedItem.m_41720_();
        if (item instanceof SnowballItem)
        {
            Snowball proj =  new Snowball(f_19853_, player);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 0.0F);
            return Collections.singletonList(proj);
        }
        else if (item instanceof EggItem)
        {
            ThrownEgg proj = new ThrownEgg(f_19853_, player);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 0.0F);
            return Collections.singletonList(proj);
        }
        else if (item instanceof EnderpearlItem)
        {
            ThrownEnderpearl proj = new ThrownEnderpearl(f_19853_, player);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 0.0F);
            return Collections.singletonList(proj);
        }
        else if (item instanceof SplashPotionItem || item instanceof LingeringPotionItem)
        {
            ThrownPotion proj = new ThrownPotion(f_19853_, player);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.5F, 0.0F);
            return Collections.singletonList(proj);
        }
        else if (item instanceof ExperienceBottleItem)
        {
            ThrownExperienceBottle proj = new ThrownExperienceBottle(f_19853_, player);
            proj.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.7F, 0.0F);
            return Collections.singletonList(proj);
		}
        // Any other item gets null rather than an empty list, so callers must check for null
        // before iterating.
        return null;
    }

    @Override
    public void simulateShot(ThrowableItemProjectile simulatedEntity) 
    {
        super.m_8119_();
		// The predicate lets through only entities for which m_5833_ is false and both m_6084_ and
		// m_6087_ are true.
		HitResult rayTraceResult = ProjectileUtil.m_37294_(this, p -> {
			return !p.m_5833_() && p.m_6084_() && p.m_6087_();
		});
		boolean flag = false;
		if (rayTraceResult.m_6662_() == HitResult.Type.BLOCK) {
			BlockPos blockpos = ((BlockHitResult) rayTraceResult).m_82425_();
			BlockState blockstate = f_19853_.m_8055_(blockpos);
			if (blockstate.m_60713_(Blocks.f_50142_)) {
				this.m_146870_();
			} else if (blockstate.m_60713_(Blocks.f_50446_)) {
				this.m_146870_();
			}
		}
		// Any result other than MISS, whether a block or an entity, leads to m_146870_. The method
		// does not return here, so the position is still updated once more below.
		if (rayTraceResult.m_6662_() != HitResult.Type.MISS) {
			this.m_146870_();
		}
		
		this.m_20101_();
		// The next position uses the motion as read here, before drag and gravity are applied, so
		// those changes only take effect on the following call.
		Vec3 vec3d = this.m_20184_();
		double d0 = this.m_20185_() + vec3d.f_82479_;
		double d1 = this.m_20186_() + vec3d.f_82480_;
		double d2 = this.m_20189_() + vec3d.f_82481_;
		float f1 = 0.99f;
		float f2 = this.getGravity(simulatedEntity);
		if (this.m_20069_()) {
			this.m_146870_();
		}
		// Worked step for a potion: vertical motion 0.5 moves the entity up 0.5 now, is scaled by
		// 0.99 to 0.495, then loses 0.05 to become 0.445 for the next call, unless m_20068_ is
		// true.
		this.m_20256_(vec3d.m_82490_(f1));
		if (!this.m_20068_()) {
			Vec3 vector3d2 = this.m_20184_();
			this.m_20334_(vector3d2.f_82479_, vector3d2.f_82480_ - f2, vector3d2.f_82481_);
		}

		this.m_6034_(d0, d1, d2);
	}

    @Override
    protected void m_8097_() 
    {
    }

    /**
     * Nothing is read from or written to the tag, so no state of this preview is kept.
     */
    @Override
    protected void m_7378_(CompoundTag pCompound) 
    {
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) 
    {
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() 
    {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Gives the per-step drop in vertical motion: 0.07 for experience bottles, 0.05 for potions,
     * and 0.03 for every other class, such as snowballs, eggs and ender pearls. The
     * experience-bottle check comes first, so it would win for a class that matched both.
     */
    private float getGravity(Entity simulated)
    {
        if(simulated instanceof ThrownExperienceBottle)
            return 0.07f;
        else if(simulated instanceof ThrownPotion)
            return 0.05f;
        else
            return 0.03f;
    }
}
