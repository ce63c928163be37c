// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * Every constant is an identical plain block, unlike the game's.
     */
    public static final Block f_50016_ = block(), f_50083_ = block(), f_50069_ = block(), f_50652_ = block(),
            f_152550_ = block(), f_152551_ = block(), f_50222_ = block(), f_50224_ = block(), f_152589_ = block(),
            f_152594_ = block(), f_50735_ = block(), f_50736_ = block(), f_50062_ = block(), f_49992_ = block(),
            f_50394_ = block(), f_49993_ = block();

    private static Block block() { return new Block(BlockBehaviour.Properties.m_284310_()); }
}
