/*
 * Defers the two projectile entity types to the entity-type registry in the mod's namespace. Both
 * are built the same way: the entity class's constructor as factory, the misc category, a 0.25 by
 * 0.25 box, and a build name equal to the registry name.
 */
package velvolin.ageofweapons.registry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvolin.ageofweapons.entities.ThrowableItemEntity;
import velvolin.ageofweapons.entities.ThrowableWeaponEntity;

/**
 * The mod's entity types: the projectiles of thrown items and weapons.
 */
public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ageofweapons");

    /**
     * The constructor reference must take the type and level, as the factory requires;
     * ThrowableItem creates these classes through their level-and-player constructors instead.
     */
    public static final RegistryObject<EntityType<ThrowableItemEntity>> THROWABLE_ITEM = ENTITY_TYPES.register("throwable_item",
            () -> EntityType.Builder.<ThrowableItemEntity>m_20704_(ThrowableItemEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F).m_20712_("throwable_item"));
    public static final RegistryObject<EntityType<ThrowableWeaponEntity>> THROWABLE_WEAPON = ENTITY_TYPES.register("throwable_weapon",
            () -> EntityType.Builder.<ThrowableWeaponEntity>m_20704_(ThrowableWeaponEntity::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F).m_20712_("throwable_weapon"));
}
