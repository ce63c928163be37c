package velvolin.ageofweapons.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import velvolin.ageofweapons.registry.ModBlocks;
import velvolin.ageofweapons.registry.ModEntities;
import velvolin.ageofweapons.registry.ModItems;
import velvolin.ageofweapons.utils.CreativeTab;

class AgeOfWeaponsTest {

    static final BlockPos WALL = new BlockPos(0, 1, 6);
    Level level = new Level(false);
    Player player = new Player(level);
    LivingEntity mob = new LivingEntity(level);

    // On a server the player at the origin faces a wall along +Z; the mob stands between, once added.
    @BeforeEach
    void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        level.m_46597_(WALL, Blocks.f_50069_.m_49966_());
        mob.m_6034_(0, 0, 3);
    }

    @Test
    void clientGetsRegistriesTabRenderLayersAndRenderersAndServerNoRendering() throws Exception {
        assertTrue(ItemBlockRenderTypes.LAYERS.isEmpty()); // the server's
        ModLoader client = ModLoader.load(Dist.CLIENT);
        assertEquals(14, ForgeRegistries.ITEMS.size());
        assertTrue(ForgeRegistries.ITEMS.values().stream().allMatch(item -> item.m_41471_() == CreativeTab.MOD_TAB));
        assertEquals("[ageofweapons:toxic_mine, ageofweapons:explosive_mine]", ForgeRegistries.BLOCKS.keySet().toString());
        assertEquals("[ageofweapons:throwable_item, ageofweapons:throwable_weapon]", ForgeRegistries.ENTITY_TYPES.keySet().toString());
        assertEquals("ageofweapons_tab", CreativeTab.MOD_TAB.label);
        assertSame(ModItems.BATTLE_AXE_DIAMOND.get(), CreativeTab.MOD_TAB.m_6976_().m_41720_());
        RenderType cutout = RenderType.m_110457_();
        assertEquals(Map.of(ModBlocks.TOXIC_MINE.get(), cutout, ModBlocks.EXPLOSIVE_MINE.get(), cutout), ItemBlockRenderTypes.LAYERS);
        assertEquals(Set.of(ModEntities.THROWABLE_ITEM.get(), ModEntities.THROWABLE_WEAPON.get()), client.renderers().keySet());
        client.renderers().values().forEach(provider -> assertInstanceOf(ThrownItemRenderer.class, provider.create(null)));
        assertTrue(ModLoader.load(Dist.DEDICATED_SERVER).renderers().isEmpty());
    }

    // Uses a fresh stack of the item on the block at WALL; gives the block there after.
    static Block use(RegistryObject<Item> item, Player player, Block block, InteractionResult expected) {
        player.mainHand = new ItemStack(item.get());
        player.m_9236_().m_46597_(WALL, block.m_49966_());
        assertEquals(expected, item.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(WALL))));
        return player.m_9236_().m_8055_(WALL).m_60734_();
    }

    @Test
    void flailAndWarhammerBreakStoneLikeBlocks() {
        assertSame(Blocks.f_50652_, use(ModItems.FLAIL_IRON, player, Blocks.f_50069_, InteractionResult.CONSUME));
        assertEquals(1, player.mainHand.damage);
        assertSame(Blocks.f_50224_, use(ModItems.WARHAMMER_IRON, player, Blocks.f_50222_, InteractionResult.CONSUME));
        Player client = new Player(new Level(true));
        assertSame(Blocks.f_50069_, use(ModItems.FLAIL_IRON, client, Blocks.f_50069_, InteractionResult.SUCCESS));
        assertEquals(List.of(Stats.f_12982_.m_12902_(ModItems.FLAIL_IRON.get())), client.stats);
    }

    @Test
    void otherBlocksAndTheBattleAxePass() {
        assertSame(ModBlocks.TOXIC_MINE.get(), use(ModItems.FLAIL_IRON, player, ModBlocks.TOXIC_MINE.get(), InteractionResult.PASS));
        assertSame(Blocks.f_50069_, use(ModItems.BATTLE_AXE_DIAMOND, player, Blocks.f_50069_, InteractionResult.PASS));
        assertTrue(player.mainHand.damage == 0 && level.sounds.isEmpty());
    }
}
