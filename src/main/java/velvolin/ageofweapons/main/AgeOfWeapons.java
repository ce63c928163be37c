/*
 * Attaches the block, item and entity-type deferred registers to the mod event bus when the mod is
 * constructed, so each register's suppliers run when its registry is filled.
 */
package velvolin.ageofweapons.main;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import velvolin.ageofweapons.registry.ModBlocks;
import velvolin.ageofweapons.registry.ModEntities;
import velvolin.ageofweapons.registry.ModItems;

/**
 * The mod: registers its blocks, items and entity types on the mod bus.
 */
@Mod("ageofweapons")
public class AgeOfWeapons {

    public AgeOfWeapons() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
    }
}
