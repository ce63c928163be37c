package velvolin.ageofweapons.entities;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import velvolin.ageofweapons.registry.ModEntities;
import velvolin.ageofweapons.registry.ModItems;
import velvolin.ageofweapons.utils.materials.WeaponStats;

/**
 *
 * This is the projectile for throwable weapons. It throws itemstack, plays sounds
 * and does damage on target hit. When it hits a block, the item is dropped again.<br>
 *
 */
public class ThrowableWeaponEntity extends ThrowableItemProjectile {

    /**
     * Factory constructor for the registered entity type. The two constructors below always use
     * the THROWABLE_WEAPON type.
     */
    public ThrowableWeaponEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public ThrowableWeaponEntity(Level level) {
        this(ModEntities.THROWABLE_WEAPON.get(), level);
    }

    public ThrowableWeaponEntity(Level level, LivingEntity entity) {
        super(ModEntities.THROWABLE_WEAPON.get(), entity, level);
    }


    /**
     * Returns the default item of this entity.
     * In this case, it returns null because no default item is defined; the thrown stack is used instead.
     */
    protected Item m_7881_() {
        return null;
    }

    /**
     * Returns the particle effect to display when the throwable item hits something.
     * If the item is empty, a default particle is used; otherwise, it uses the item particle.
     */
    private ParticleOptions getParticle() {
        ItemStack item = this.m_37454_();
        return item.m_41619_()
                ? ParticleTypes.f_123762_
                : new ItemParticleOption(ParticleTypes.f_123752_, item);
    }

    /**
     * Handles byte events sent from the server to the client.
     * When event ID 3 is triggered, spawns several particles at the entity's position.
     */
    @Override
    public void m_7822_(byte pId) {
        // This must match the byte 3 that m_8060_ broadcasts from the server.
        if (pId == 3) {
            ParticleOptions particleoptions = this.getParticle();

            for (int i = 0; i < 8; ++i) {
                this.m_9236_()
                        .m_7106_(
                                particleoptions,
                                this.m_20185_(),
                                this.m_20186_(),
                                this.m_20189_(),
                                0.0, 0.0, 0.0
                        );
            }
        }
    }

    /**
     * Called when the projectile successfully hits an entity.
     * It plays an impact sound, applies damage to the target,
     * and removes the projectile if it's a throwing star or kunai.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        // The parent behaviour runs before the sound and damage below.
        super.m_5790_(result);

        Entity target = result.m_82443_(); // The entity that was hit
        // Pitch below is 0.4 / (r * 0.4 + 0.8). For r from 0 to 1, it runs from 0.5 down to about
        // 0.33.
        Item item = this.m_7846_().m_41720_(); // The item associated with this projectile

        // Play impact sound
        this.m_9236_().m_6263_(
                null,
                this.m_20182_().f_82479_,
                this.m_20182_().f_82480_,
                this.m_20182_().f_82481_,
                SoundEvents.f_12323_, // Impact Sound
                SoundSource.PLAYERS,
                0.5F, // Volume
                0.4F / (this.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F) // Pitch
        );

        // Deal impact damage based on the item
        target.m_6469_(
                this.m_269291_().m_269390_(this, this.m_19749_()),
                WeaponStats.getImpactDamage(item)
        );

        // Throwing stars and kunai are removed on hit; other weapons remain
        if (item == ModItems.THROWING_STAR.get() || item == ModItems.KUNAI.get()) {
            // Only these two are removed here. Any other weapon stays in the world after an entity
            // hit and is removed only by the block-hit handler below.
            this.m_146870_();
        }
    }

    /**
     * Called when the projectile hits a block instead of an entity.
     * It plays sound and effects, then drops the item at the hit location.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        // The drop and sound run only on the server, so the weapon comes back as a single pickup.
        // The removal call below runs on both sides.
        if (!this.m_9236_().m_5776_()) { // Run logic only on the server side

            // Trigger particle effect
            this.m_9236_().m_7605_(this, (byte) 3);

            // Play block impact sound
            this.m_9236_().m_6263_(
                    null,
                    this.m_20182_().f_82479_,
                    this.m_20182_().f_82480_,
                    this.m_20182_().f_82481_,
                    SoundEvents.f_12018_,
                    SoundSource.NEUTRAL,
                    0.5F,
                    0.4F / (this.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F)
            );

            // Drop the item at the impact location
            ItemEntity itemEntity = new ItemEntity(
                    this.m_9236_(),
                    this.m_20182_().f_82479_,
                    this.m_20182_().f_82480_,
                    this.m_20182_().f_82481_,
                    this.m_7846_()
            );
            // The dropped entity carries the projectile's own stack, so the thrown weapon is
            // handed back on every block hit.
            this.m_9236_().m_7967_(itemEntity);
        }

        // Remove projectile entity from the world
        this.m_146870_();
    }
}
