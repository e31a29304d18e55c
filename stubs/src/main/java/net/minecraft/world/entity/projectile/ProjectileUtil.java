// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static HitResult m_278158_(Entity entity, Predicate<Entity> filter) {
        Vec3 from = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), motion = entity.m_20184_();
        // This stub samples points, 64 per block of motion; Minecraft traces the exact ray through
        // block shapes and entity boxes.
        int steps = Math.max(1, (int) Math.ceil(motion.length() * 64));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(motion.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.containing(point);
            if (entity.m_9236_().m_8055_(pos).block().solid()) return new BlockHitResult(pos);
            for (Entity other : entity.m_9236_().entities)
                if (other != entity && filter.test(other) && other.contains(point)) return new HitResult(HitResult.Type.ENTITY);
        }
        return new HitResult(HitResult.Type.MISS);
    }
}
