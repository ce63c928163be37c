// Stand-in for Forge's ForgeTier.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public record ForgeTier(int level, int m_6609_, float speed, float damageBonus, int enchantment, TagKey<Block> tag,
        Supplier<Ingredient> repair) {}
