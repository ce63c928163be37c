// Stand-in for the game's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144284_ = new TagKey<>("needs_diamond_tool"), f_144285_ = new TagKey<>("needs_iron_tool");
}
