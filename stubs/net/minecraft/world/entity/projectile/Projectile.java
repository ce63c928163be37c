// Stand-in for the game's Projectile: an owner, a straight flight without gravity, the hit dispatch.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    protected Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(level); }

    public Entity m_19749_() { return owner; }

    // Yaw 0 looks along +Z, yaw 90 along -X; positive pitch looks down.
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Ignores inaccuracy and the shooter's own motion, both of which the game's method adds.
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        motion = new Vec3(-Math.sin(y) * Math.cos(x) * velocity, -Math.sin(x + Math.toRadians(zRot)) * velocity,
                Math.cos(y) * Math.cos(x) * velocity);
    }

    // Steps of at most 0.25 up to the first non-air block or living entity but the owner.
    @Override
    public void m_8119_() {
        double dx = motion.f_82479_, dy = motion.f_82480_, dz = motion.f_82481_;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.25);
        for (int i = 0; i < steps; i++) {
            double x = m_20185_() + dx / steps, y = m_20186_() + dy / steps, z = m_20189_() + dz / steps;
            BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
            if (!m_9236_().m_46859_(pos)) {
                m_6532_(new BlockHitResult(pos));
                return;
            }
            m_6034_(x, y, z);
            // An entity is hit only when its box holds a step's end point; the game's projectile
            // tests its whole path.
            for (Entity entity : m_9236_().m_45933_(this, new AABB(x, y, z, x, y, z))) {
                if (entity instanceof LivingEntity && entity != owner) {
                    m_6532_(new EntityHitResult(entity));
                    return;
                }
            }
        }
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else {
            m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
}
