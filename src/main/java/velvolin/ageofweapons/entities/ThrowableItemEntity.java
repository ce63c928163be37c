package velvolin.ageofweapons.entities;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import velvolin.ageofweapons.registry.ModEntities;
import velvolin.ageofweapons.registry.ModItems;
import velvolin.ageofweapons.utils.materials.WeaponStats;

/**
 *
 * This is the projectile for most throwable items (exclude throwable weapons like
 * spear, javelin atc.). It throws itemstack and, depending upon item type, explodes,
 * creates effect clouds, starts fires or drops the item again. <br>
 *
 */
public class ThrowableItemEntity extends ThrowableItemProjectile {

    /**
     * Factory constructor for the registered entity type. The two constructors below always use
     * the THROWABLE_ITEM type.
     */
    public ThrowableItemEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public ThrowableItemEntity(Level level) {
        this(ModEntities.THROWABLE_ITEM.get(), level);
    }

    /**
     * Variant with a living thrower. It passes the thrower to the parent along with the
     * THROWABLE_ITEM type.
     */
    public ThrowableItemEntity(Level level, LivingEntity entity) {
        super(ModEntities.THROWABLE_ITEM.get(), entity, level);
    }


    /**
     * Defines the default item of this projectile.
     * Returns null because no default item is defined; the thrown stack is used instead.
     */
    protected Item m_7881_() {
        return null;
    }

    /**
     * Returns the particle effect to display when the projectile hits something.
     * If the projectile has an item, it generates particles for that item.
     * Otherwise, it shows default particles.
     */
    private ParticleOptions getParticle() {
        // Retrieve the item currently associated with this projectile
        ItemStack item = this.m_37454_();

        // If the item is empty, return default particles
        // Otherwise, create particles using the item
        return item.m_41619_() ? ParticleTypes.f_123762_ : new ItemParticleOption(ParticleTypes.f_123752_, item);
    }

    /**
     * Handles the entity event when the projectile hits a block or entity.
     * Usually used to add custom visual effects such as particles or animations.
     */
    @Override
    public void m_7822_(byte id) {
        // Event 3 is the byte broadcast on the server by m_8060_ and m_6532_. If one side changes
        // without the other, no particles appear.
        if (id == 3) {
            // Get the appropriate particle based on the projectile's item
            ParticleOptions particle = this.getParticle();

            // Spawn 8 particle effects around the projectile's current position
            for (int i = 0; i < 8; i++) {
                // All eight particles start at the same point with zero speed, so the burst stays
                // at the impact spot.
                this.m_9236_().m_7106_(particle,
                        this.m_20185_(), // X position
                        this.m_20186_(), // Y position
                        this.m_20189_(), // Z position
                        0.0,             // X speed
                        0.0,             // Y speed
                        0.0);            // Z speed
            }
        }
    }

    /**
     * Handles logic when the projectile successfully hits an entity.
     * Applies damage and status effects based on the throwable item type.
     */
    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        // Call the parent class behavior
        super.m_5790_(hitResult);

        // Get the item currently held by the projectile
        Item item = this.m_7846_().m_41720_();

        // Get the entity that was hit
        Entity entity = hitResult.m_82443_();

        // Play an impact sound at the projectile's position
        this.m_9236_().m_6263_(
                null,
                this.m_20182_().f_82479_,
                this.m_20182_().f_82480_,
                this.m_20182_().f_82481_,
                SoundEvents.f_12323_,
                SoundSource.PLAYERS,
                0.5F,
                0.4F / (this.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F)
        );

        // Apply impact damage to the entity
        entity.m_6469_(
                this.m_269291_().m_269390_(this, this.m_19749_()),
                WeaponStats.getImpactDamage(item)
        );

        // Apply additional effect if the item is a cast net
        if (item == ModItems.CAST_NET.get() && entity instanceof LivingEntity living) {
            living.m_7292_(
                    new MobEffectInstance(MobEffects.f_19597_, 50, 3, true, false, true)
            );
        }

        // Remove this projectile after impact
        this.m_146870_();
    }

    /**
     * Handles logic when the projectile hits a block.
     * Spawns an item entity where the projectile hit.
     */
    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        // Get the item type of the projectile
        Item item = this.m_7846_().m_41720_();

        // The particle broadcast, sound and drop run only on the server, so clients do not spawn a
        // second pickup. The removal call below runs on both sides.
        if (!this.m_9236_().m_5776_()) { // Check if this is server-side
            // Trigger the particle effect
            this.m_9236_().m_7605_(this, (byte) 3);

            // Play an impact sound effect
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

            // Spawn an item entity at the impact location, except for explosive items or special grenades
            if (WeaponStats.getExplosiveRange(item) == 0 &&
                    item != ModItems.SMOKE_GRENADE.get() &&
                    item != ModItems.POISON_GRENADE.get()) {

                // Only items with an explosive range of 0 that are not smoke or poison grenades
                // come back as a pickup. Explosives and those two grenades are used up on impact.
                ItemEntity itemEntity = new ItemEntity(
                        this.m_9236_(),
                        this.m_20182_().f_82479_,
                        this.m_20182_().f_82480_,
                        this.m_20182_().f_82481_,
                        this.m_7846_()
                );
                // The drop carries the projectile's own stack and appears at the projectile's
                // current position.
                this.m_9236_().m_7967_(itemEntity);
            }
        }
        // Remove the projectile after impact
        this.m_146870_();
    }

    /**
     * Triggers custom effects and behaviors based on the projectile type when it hits an entity or block.
     * This includes explosions, fire effects, clouds, or area damage depending on the item.
     */
    @Override
    protected void m_6532_(HitResult result) {
        // Get the item type of the projectile
        Item item = this.m_7846_().m_41720_();
        // Get the explosion range for the item
        float range = WeaponStats.getExplosiveRange(item);

        if (!this.m_9236_().m_5776_()) { // Execute only on the server side

            // Trigger the particle effect when the projectile hits an entity or block
            this.m_9236_().m_7605_(this, (byte) 3);

            // Handle explosion effects for specific grenades
            if (range != 0) {
                Random random = new Random();

                if (item == ModItems.CLUSTER_GRENADE.get() || item == ModItems.FRAG_GRENADE.get()) {
                    // Cluster/Frag grenade: spawn multiple small explosions around the impact
                    for (int i = 0; i < 8; ++i) {
                        // Offsets span range * 6 * [-0.5, 0.5), which is up to 3 * range either way.
                        // With range 2, each blast lands within 6 blocks of the impact on X and Z.
                        double offsetX = range * 6.0f * (random.nextDouble() - 0.5);
                        double offsetZ = range * 6.0f * (random.nextDouble() - 0.5);
                        double explosionX = this.m_20182_().f_82479_ + offsetX;
                        // Y is not offset, so all eight blasts sit at the impact height.
                        double explosionY = this.m_20182_().f_82480_;
                        double explosionZ = this.m_20182_().f_82481_ + offsetZ;

                        // Every sub-blast takes the full range as power, with the flag set to
                        // true, which the imploder branch sets to false. A cluster or frag grenade
                        // therefore sets off eight explosions of that size.
                        this.m_9236_().m_255391_(this, explosionX, explosionY, explosionZ, range, true, Level.ExplosionInteraction.TNT);
                    }
                } else if (item == ModItems.IMPLODER.get()) {
                    // Imploder: explosion without fire
                    this.m_9236_().m_255391_(this, this.m_20182_().f_82479_, this.m_20182_().f_82480_,
                            this.m_20182_().f_82481_, range, false, Level.ExplosionInteraction.TNT);
                } else {
                    // Standard explosion
                    this.m_9236_().m_255391_(this, this.m_20182_().f_82479_, this.m_20182_().f_82480_,
                            this.m_20182_().f_82481_, range, true, Level.ExplosionInteraction.TNT);
                }
            }

            // Smoke Grenade: create stacked smoke clouds and apply blindness effect
            if (item == ModItems.SMOKE_GRENADE.get()) {
                // The three smoke clouds are stacked at -0.5, +1 and +2 from the impact height,
                // forming a column. The middle one is set to 10 where the other two use 5.
                AreaEffectCloud areaEffectCloudEntity = new AreaEffectCloud(this.m_9236_(),
                        this.m_20182_().f_82479_, this.m_20182_().f_82480_ - 0.5, this.m_20182_().f_82481_);
                areaEffectCloudEntity.m_19734_(300);
                areaEffectCloudEntity.m_19712_(5);
                areaEffectCloudEntity.m_19740_(0);
                areaEffectCloudEntity.m_19724_(ParticleTypes.f_123755_);
                // This is 80 ticks with amplifier 0, which at 20 ticks per second is about 4
                // seconds per application.
                areaEffectCloudEntity.m_19716_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
                this.m_9236_().m_7967_(areaEffectCloudEntity);

                AreaEffectCloud areaEffectCloudEntity2 = new AreaEffectCloud(this.m_9236_(),
                        this.m_20182_().f_82479_, this.m_20182_().f_82480_ + 1.0, this.m_20182_().f_82481_);
                areaEffectCloudEntity2.m_19734_(300);
                areaEffectCloudEntity2.m_19712_(10);
                areaEffectCloudEntity2.m_19740_(0);
                areaEffectCloudEntity2.m_19724_(ParticleTypes.f_123755_);
                areaEffectCloudEntity2.m_19716_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
                this.m_9236_().m_7967_(areaEffectCloudEntity2);

                AreaEffectCloud areaEffectCloudEntity3 = new AreaEffectCloud(this.m_9236_(),
                        this.m_20182_().f_82479_, this.m_20182_().f_82480_ + 2.0, this.m_20182_().f_82481_);
                areaEffectCloudEntity3.m_19734_(300);
                areaEffectCloudEntity3.m_19712_(5);
                areaEffectCloudEntity3.m_19740_(0);
                areaEffectCloudEntity3.m_19724_(ParticleTypes.f_123755_);
                areaEffectCloudEntity3.m_19716_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
                this.m_9236_().m_7967_(areaEffectCloudEntity3);
            }

            // Molotov Cocktail: start fire on nearby blocks and set entities on fire
            if (item == ModItems.MOLOTOV_COCKTAIL.get()) {
                float fireSpreadChance = 0.5f;
                int fireSpreadRadius = 3;
                // The impact block is built from the projectile's integer block coordinates. Both
                // the fire cube and the entity box below are centred on it.
                BlockPos pos = new BlockPos(this.m_146903_(), this.m_146904_(), this.m_146907_());

                // The radius of 3 spans -3 to 3 on each axis: 7 x 7 x 7 = 343 positions. Each one
                // that passes the level check gets fire with a 50% chance, so about half of the
                // qualifying positions ignite.
                for (int x = -fireSpreadRadius; x <= fireSpreadRadius; x++) {
                    for (int y = -fireSpreadRadius; y <= fireSpreadRadius; y++) {
                        for (int z = -fireSpreadRadius; z <= fireSpreadRadius; z++) {
                            BlockPos targetPos = pos.m_7918_(x, y, z);
                            if (this.m_9236_().m_46859_(targetPos)) {
                                if (this.m_9236_().f_46441_.m_188501_() < fireSpreadChance) {
                                    this.m_9236_().m_46597_(targetPos,
                                            Blocks.f_50083_.m_49966_());
                                }
                            }
                        }
                    }
                }

                // AABB(pos) covers only the single impact block. Only entities overlapping that
                // block are set alight, not those across the whole fire radius.
                List<Entity> entities = this.m_9236_().m_45933_(null, new AABB(pos));
                for (Entity entity : entities) {
                    if (entity instanceof LivingEntity living) {
                        living.m_20254_(5);
                    }
                }
            }

            // Poison Grenade: create poison cloud
            if (item == ModItems.POISON_GRENADE.get()) {
                // The poison cloud sits 0.5 above the impact. Its 500 setting is higher than the
                // smoke clouds' 300, and its 200-tick effect lasts about 10 seconds.
                AreaEffectCloud areaEffectCloudEntity = new AreaEffectCloud(this.m_9236_(),
                        this.m_20182_().f_82479_, this.m_20182_().f_82480_ + 0.5, this.m_20182_().f_82481_);
                areaEffectCloudEntity.m_19734_(500);
                areaEffectCloudEntity.m_19712_(5);
                areaEffectCloudEntity.m_19740_(0);
                areaEffectCloudEntity.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
                this.m_9236_().m_7967_(areaEffectCloudEntity);
            }
        }

        // Remove the projectile after triggering the effect
        this.m_146870_();
        // The parent handler runs last, after the removal call above and after all effects have
        // been spawned.
        super.m_6532_(result);
    }
}
