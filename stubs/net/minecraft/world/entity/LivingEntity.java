// Stand-in for the game's LivingEntity: health 20, effects; damage lowers health.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public LivingEntity(Level level) { super(level); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) { return effects.add(effect); }

    // Shows an item's break to players around; the stand-in has none.
    public void m_21190_(InteractionHand hand) {}
}
