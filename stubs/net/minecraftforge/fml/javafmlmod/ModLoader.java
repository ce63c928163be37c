// Stand-in for Forge's mod loading, and the start: loads the mod that META-INF/mods.toml names.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public record ModLoader(Map<EntityType<?>, EntityRendererProvider<?>> renderers) {

    // Loads the mod afresh for the side.
    public static ModLoader load(Dist dist) throws Exception {
        List<ForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES);
        registries.forEach(ForgeRegistry::clear);
        ItemBlockRenderTypes.LAYERS.clear();
        IEventBus modBus = new IEventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);

        Path toml = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI());
        // Only the first modId line counts, so one mod is loaded; Forge loads every mod listed.
        String modId = Files.readAllLines(toml).stream().filter(line -> line.startsWith("modId")).findFirst().orElseThrow().split("\"")[1];
        Path root = toml.getParent().getParent();
        List<Path> files;
        try (var walk = Files.walk(root)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // FORGE-bus subscribers are skipped; Forge would put them on its game event bus.
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                type.getDeclaredConstructor().newInstance();
            } else if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                    && Arrays.asList(subscriber.value()).contains(dist)) {
                modBus.register(type);
            }
        }
        for (ForgeRegistry<?> registry : registries) {
            modBus.post(new RegisterEvent(registry));
        }
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        if (dist == Dist.CLIENT) {
            modBus.post(renderers);
        }
        modBus.post(new FMLCommonSetupEvent());
        return new ModLoader(renderers.renderers);
    }

    // Loads the mod as a client, or a server with the argument "server", and prints what it registered.
    public static void main(String[] args) throws Exception {
        ModLoader loaded = load(args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.keySet());
        System.out.println("Entity types: " + ForgeRegistries.ENTITY_TYPES.keySet());
        ForgeRegistries.ITEMS.forEach((name, item) -> System.out.println("Item " + name + " in creative tab "
                + item.m_41471_().label + " (icon " + item.m_41471_().m_6976_().m_41720_().getRegistryName() + ")"));
        ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> System.out.println("Render layer of "
                + ForgeRegistries.BLOCKS.getKey(block) + ": " + layer.name()));
        loaded.renderers.forEach((type, provider) -> System.out.println("Renderer of " + ForgeRegistries.ENTITY_TYPES.getKey(type)
                + ": " + provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
    }
}
