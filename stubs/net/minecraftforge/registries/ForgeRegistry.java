// Stand-in for a Forge registry: values by name, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends LinkedHashMap<ResourceLocation, V> {
    public ResourceLocation getKey(V value) {
        return keySet().stream().filter(name -> get(name) == value).findFirst().orElse(null);
    }
}
