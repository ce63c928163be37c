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

    /**
     * One block up, so a throw from eye height 1.52 runs into it, since floor(1.52) is 1; six
     * blocks out along +Z, past the mob at z 3.
     */
    static final BlockPos WALL = new BlockPos(0, 1, 6);
    Level level = new Level(false);
    Player player = new Player(level);
    LivingEntity mob = new LivingEntity(level);

    // On a server the player at the origin faces a wall along +Z; the mob stands between, once added.
    @BeforeEach
    void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
        level.m_46597_(WALL, Blocks.f_50069_.m_49966_());
        // Only positioned here; tests that want the mob as a target add it to the level
        // themselves.
        mob.m_6034_(0, 0, 3);
    }

    @Test
    void clientGetsRegistriesTabRenderLayersAndRenderersAndServerNoRendering() throws Exception {
        assertTrue(ItemBlockRenderTypes.LAYERS.isEmpty()); // the server's
        ModLoader client = ModLoader.load(Dist.CLIENT);
        // Three melee weapons, seven thrown items, two thrown weapons and two mine block items
        // make 14.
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
        // Resets the target block on each call, since an earlier use in the same test may have
        // replaced it.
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
        // A level built with true acts as the client: the block stays, the answer is SUCCESS, and
        // the only record is one use stat for the flail.
        assertSame(Blocks.f_50069_, use(ModItems.FLAIL_IRON, client, Blocks.f_50069_, InteractionResult.SUCCESS));
        assertEquals(List.of(Stats.f_12982_.m_12902_(ModItems.FLAIL_IRON.get())), client.stats);
    }

    @Test
    void otherBlocksAndTheBattleAxePass() {
        assertSame(ModBlocks.TOXIC_MINE.get(), use(ModItems.FLAIL_IRON, player, ModBlocks.TOXIC_MINE.get(), InteractionResult.PASS));
        assertSame(Blocks.f_50069_, use(ModItems.BATTLE_AXE_DIAMOND, player, Blocks.f_50069_, InteractionResult.PASS));
        // player.mainHand now holds the battle axe's fresh stack, so the damage check covers only
        // that last use; the sound list covers both uses.
        assertTrue(player.mainHand.damage == 0 && level.sounds.isEmpty());
    }

    // Throws one of two held items; the projectile is gone after its hit.
    Entity throwOne(RegistryObject<Item> item) {
        player.mainHand = new ItemStack(item.get(), 2);
        item.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.mainHand.count);
        Entity projectile = level.entities.get(level.entities.size() - 1);
        // Pitch and yaw 0 give motion (0, 0, 1.5) from (0, 1.52, 0), cut into six steps of 0.25.
        // The mob's box, z 2.7 to 3.3, holds the step at z 2.75 on the second tick. Without the
        // mob, the step to z 6.0 enters WALL on the fourth tick and the projectile stays at 5.75.
        // Ten ticks cover either case.
        for (int i = 0; i < 10; i++) {
            level.tick();
        }
        assertFalse(level.entities.contains(projectile));
        return projectile;
    }

    @Test
    void fragGrenadeSpreadsFieryBlastsAndTheImploderHasNoFire() {
        Entity frag = throwOne(ModItems.FRAG_GRENADE);
        // With no mob added, the frag stops at (0, 1.52, 5.75), so every blast sits at height 1.52
        // and within 6 of x 0 and z 5.75.
        assertEquals(8, level.explosions.size());
        for (var blast : level.explosions) {
            assertTrue(blast.fire() && blast.power() == 2 && blast.y() == frag.m_20186_());
            assertTrue(Math.abs(blast.x() - frag.m_20185_()) <= 6 && Math.abs(blast.z() - frag.m_20189_()) <= 6);
        }
        assertTrue(level.entities.isEmpty());
        level.explosions.clear();
        throwOne(ModItems.IMPLODER);
        assertTrue(level.explosions.size() == 1 && !level.explosions.get(0).fire());
    }

    @Test
    void smokeAndPoisonGrenadesLeaveClouds() {
        double y = throwOne(ModItems.SMOKE_GRENADE).m_20186_();
        // The cast fails on any entity that is not a cloud, so this also checks that only clouds
        // remain.
        List<AreaEffectCloud> smoke = level.entities.stream().map(AreaEffectCloud.class::cast).toList();
        // y is the grenade's final height, 1.52 at the wall, so the clouds sit at 1.02, 2.52 and
        // 3.52.
        assertEquals(List.of(y - 0.5, y + 1.0, y + 2.0), smoke.stream().map(Entity::m_20186_).toList());
        assertEquals(List.of(5F, 10F, 5F), smoke.stream().map(cloud -> cloud.radius).toList());
        MobEffectInstance blindness = new MobEffectInstance(MobEffects.f_19610_, 80, 0);
        assertTrue(smoke.stream().allMatch(cloud -> cloud.duration == 300 && cloud.effects.equals(List.of(blindness))));
        level.entities.clear();
        throwOne(ModItems.POISON_GRENADE);
        AreaEffectCloud poison = (AreaEffectCloud) level.entities.get(0);
        // Reusing y holds because both grenades stop at the same wall point; the poison cloud sits
        // at 2.02.
        assertTrue(poison.m_20186_() == y + 0.5 && poison.radius == 5 && poison.duration == 500 && level.entities.size() == 1);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19614_, 200, 0)), poison.effects);
    }

    @Test
    void molotovSetsFireAroundItsBlockAndBurnsTheMobThere() {
        level.m_7967_(mob);
        Entity molotov = throwOne(ModItems.MOLOTOV_COCKTAIL);
        assertTrue(level.explosions.size() == 1 && mob.remainingFireTicks == 100);
        List<BlockPos> fire = level.blocks.keySet().stream().filter(pos -> level.m_8055_(pos).m_60734_() == Blocks.f_50083_).toList();
        // The checked cube is 7 blocks a side around the molotov's block, 343 positions. With the
        // hit at (0, 1.52, 2.75) that block is (0, 1, 2), so x runs -3 to 3, y -2 to 4 and z -1 to
        // 5.
        assertTrue(fire.size() > 120 && fire.size() < 222, "about half of 343: " + fire.size());
        assertTrue(fire.stream().allMatch(pos -> Math.abs(pos.x() - molotov.m_146903_()) <= 3
                && Math.abs(pos.y() - molotov.m_146904_()) <= 3 && Math.abs(pos.z() - molotov.m_146907_()) <= 3));
    }

    @Test
    void castNetSlowsTheMobItHitsAndComesBackFromAWall() {
        level.m_7967_(mob);
        throwOne(ModItems.CAST_NET);
        // 20 health less 1, the impact damage WeaponStats gives every ThrowableItem except the
        // kunai and the star.
        assertEquals(19, mob.health);
        assertEquals(List.of(new MobEffectInstance(MobEffects.f_19597_, 50, 3)), mob.effects);
        level.entities.remove(mob);
        throwOne(ModItems.CAST_NET);
        ItemStack net = ((ItemEntity) level.entities.get(0)).stack;
        // One net in the drop, though two were held, because the projectile keeps a one-item copy
        // of the stack.
        assertTrue(net.m_41720_() == ModItems.CAST_NET.get() && net.count == 1);
    }

    @Test
    void kunaiAndThrowingStarHitAMobAndTheKunaiDropsAtAWall() {
        level.m_7967_(mob);
        throwOne(ModItems.KUNAI);
        // 20 less the kunai's 6 from WeaponStats; the star's 4 then brings it to 10.
        assertEquals(14, mob.health);
        throwOne(ModItems.THROWING_STAR);
        assertEquals(10, mob.health);
        level.entities.remove(mob);
        Entity kunai = throwOne(ModItems.KUNAI);
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        assertTrue(drop.stack.m_41720_() == ModItems.KUNAI.get() && drop.stack.count == 1 && drop.m_20189_() == kunai.m_20189_());
        assertEquals(8, level.particles.size());
        assertSame(ModItems.KUNAI.get(), ((ItemParticleOption) level.particles.get(0)).stack().m_41720_());
    }
}
