package velvolin.ageofweapons.world;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import velvolin.ageofweapons.main.ModBlocks;

/**
 * Registered only on the client, so these renderer calls never run on a dedicated server. Mod bus,
 * because common setup fires there.
 */
@Mod.EventBusSubscriber(modid = "ageofweapons", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CommonEvents {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Both mines get the same render layer; their blocks are registered by setup time, so
        // get() resolves.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.TOXIC_MINE.get(), RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.EXPLOSIVE_MINE.get(), RenderType.m_110457_());
    }
}
