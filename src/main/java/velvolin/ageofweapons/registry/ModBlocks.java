/*
 * Defers two blocks to the block registry in the mod's namespace; both are plain Block instances
 * built from one identical set of properties.
 */
package velvolin.ageofweapons.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks: the two mines, drawn without occlusion.
 */
public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ageofweapons");

    /**
     * Each supplier runs only once the register is attached and the block registry fills; get() on
     * the RegistryObject before that throws.
     */
    public static final RegistryObject<Block> TOXIC_MINE = BLOCKS.register("toxic_mine",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> EXPLOSIVE_MINE = BLOCKS.register("explosive_mine",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
}
