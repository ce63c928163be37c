// Stand-in for the game's AreaEffectCloud.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * Never ticks here, so it applies no effects and never expires, unlike the game's cloud.
 */
public class AreaEffectCloud extends Entity {
    public int duration, waitTime;
    public float radius;
    public ParticleOptions particle;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(level);
        m_6034_(x, y, z);
    }

    public void m_19734_(int duration) { this.duration = duration; }
    public void m_19712_(float radius) { this.radius = radius; }
    public void m_19740_(int waitTime) { this.waitTime = waitTime; }
    public void m_19724_(ParticleOptions particle) { this.particle = particle; }
    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
}
