/*
 * Assigns a block render layer to the two mine blocks and registers item-style renderers for the
 * two thrown projectile entities, each from its own mod-bus event handler, so blocks and entities
 * are set up for drawing on the client.
 */
package velvolin.ageofweapons.world;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import velvolin.ageofweapons.registry.ModBlocks;
import velvolin.ageofweapons.registry.ModEntities;

/**
 * The handlers below are static and found by this annotation; with value set to the client side
 * they are subscribed only in a client environment, on the mod bus.
 */
@Mod.EventBusSubscriber(modid = "ageofweapons", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CommonEvents {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Both mines get the same render type, so a change here should normally be made to both
        // lines.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.TOXIC_MINE.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.EXPLOSIVE_MINE.get(), RenderType.m_110457_());
    }

    /**
     * Each entity type is paired with a renderer constructor reference, invoked later with a
     * renderer context.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Both projectiles are drawn as the item they carry.
        event.registerEntityRenderer(ModEntities.THROWABLE_ITEM.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWABLE_WEAPON.get(), ThrownItemRenderer::new);
    }
}
