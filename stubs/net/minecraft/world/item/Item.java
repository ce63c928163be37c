// Stand-in for the game's Item, with Forge's additions; its name comes from the item registry.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final CreativeModeTab category;
    protected int maxDamage;

    public Item(Properties properties) { this.category = properties.category; }

    public ResourceLocation getRegistryName() { return ForgeRegistries.ITEMS.getKey(this); }
    public CreativeModeTab m_41471_() { return category; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    /**
     * Unlike the game, which starts eating when the item is food, this stub always passes with the
     * held stack.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) { return false; }

    public static class Properties {
        private CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }
    }
}
