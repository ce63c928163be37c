/*
 * Defers all fourteen items to the item registry: three melee weapons on iron or diamond tiers,
 * nine throwables made through throwable(), and a block item for each mine. Each item gets its own
 * properties() object, which puts it in the mod's tab. Every supplier runs only when the item
 * registry fills.
 */
package velvolin.ageofweapons.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvolin.ageofweapons.items.SpecialWeapon;
import velvolin.ageofweapons.items.ThrowableItem;
import velvolin.ageofweapons.utils.CreativeTab;

/**
 * The mod's items, all in the mod's creative tab.
 */
public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ageofweapons");

    //TIERS
    private static final ForgeTier IRON = new ForgeTier(2, 250, 6.0F, 2.0F, 14, BlockTags.f_144285_, () -> Ingredient.f_43901_);
    /**
     * ForgeTier takes harvest level, durability, mining speed, attack damage bonus,
     * enchantability, the tag of blocks needing the tier, and a repair ingredient supplier; IRON
     * above and DIAMOND here use the game's own iron and diamond numbers.
     */
    private static final ForgeTier DIAMOND = new ForgeTier(3, 1561, 8.0F, 3.0F, 10, BlockTags.f_144284_, () -> Ingredient.f_43901_);

    //WEAPONS
    public static final RegistryObject<Item> BATTLE_AXE_DIAMOND = ITEMS.register("battle_axe_diamond",
            () -> new SpecialWeapon(DIAMOND, 6, -3.0F, properties()));
    public static final RegistryObject<Item> FLAIL_IRON = ITEMS.register("flail_iron",
            () -> new SpecialWeapon(IRON, 5, -2.8F, properties()));
    public static final RegistryObject<Item> WARHAMMER_IRON = ITEMS.register("warhammer_iron",
            () -> new SpecialWeapon(IRON, 6, -3.2F, properties()));

    //THROWABLES
    public static final RegistryObject<Item> CAST_NET = throwable("cast_net", false);
    /**
     * false makes ThrowableItem spawn the item projectile; the two throwing weapons below pass
     * true for the weapon projectile.
     */
    public static final RegistryObject<Item> SMOKE_GRENADE = throwable("smoke_grenade", false);
    public static final RegistryObject<Item> POISON_GRENADE = throwable("poison_grenade", false);
    public static final RegistryObject<Item> CLUSTER_GRENADE = throwable("cluster_grenade", false);
    public static final RegistryObject<Item> FRAG_GRENADE = throwable("frag_grenade", false);
    public static final RegistryObject<Item> IMPLODER = throwable("imploder", false);
    public static final RegistryObject<Item> MOLOTOV_COCKTAIL = throwable("molotov_cocktail", false);

    //THROWING WEAPONS
    public static final RegistryObject<Item> THROWING_STAR = throwable("throwing_star", true);
    public static final RegistryObject<Item> KUNAI = throwable("kunai", true);

    //MINES
    public static final RegistryObject<Item> TOXIC_MINE = ITEMS.register("toxic_mine",
            () -> new BlockItem(ModBlocks.TOXIC_MINE.get(), properties()));
    /**
     * Each block item takes its block's registry name; reading the block inside the supplier works
     * because Forge fills the block registry before the item registry.
     */
    public static final RegistryObject<Item> EXPLOSIVE_MINE = ITEMS.register("explosive_mine",
            () -> new BlockItem(ModBlocks.EXPLOSIVE_MINE.get(), properties()));

    private static RegistryObject<Item> throwable(String name, boolean weapon) {
        return ITEMS.register(name, () -> new ThrowableItem(weapon, properties()));
    }

    /**
     * A new Properties on each call, so no item shares a builder with another.
     */
    private static Item.Properties properties() {
        return new Item.Properties().m_41491_(CreativeTab.MOD_TAB);
    }
}
