package velvolin.ageofweapons.utils.materials;

import net.minecraft.world.item.Item;

import velvolin.ageofweapons.items.ThrowableItem;
import velvolin.ageofweapons.registry.ModItems;

/**
 * Impact damage and explosive range of the mod's items; 0 where an item has none.
 */
public class WeaponStats {

    public static float getImpactDamage(Item item) {
        if (item == ModItems.KUNAI.get())
            return 6.0F;
        if (item == ModItems.THROWING_STAR.get())
            return 4.0F;
        return item instanceof ThrowableItem ? 1.0F : 0.0F;
    }

    public static float getExplosiveRange(Item item) {
        if (item == ModItems.CLUSTER_GRENADE.get() || item == ModItems.FRAG_GRENADE.get())
            return 2.0F;
        if (item == ModItems.IMPLODER.get())
            return 4.0F;
        // Small, so the molotov takes the standard explosion and is used up on impact.
        return item == ModItems.MOLOTOV_COCKTAIL.get() ? 1.0F : 0.0F;
    }
}
