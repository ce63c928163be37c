/*
 * Defines a sword-based weapon that, for items whose registry name contains the flail or warhammer
 * id, swaps certain clicked blocks for a paired block state. It also always allows book
 * enchanting, the m_8120_ check and shield disabling. The use handler reads the clicked position's
 * state and looks it up in BROKENABLES through getBrokeState. It writes the replacement and
 * charges durability only when the level flag f_46443_ is false.
 */
package velvolin.ageofweapons.items;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeTier;

public class SpecialWeapon extends SwordItem {

    /**
     * Maps each source block to the default state of its replacement, copied from an immutable
     * builder into a HashMap, so an unlisted block looks up as null.
     */
    protected static final Map<Block, BlockState> BROKENABLES = Maps.newHashMap(new ImmutableMap.Builder<Block, BlockState>()
            .put(Blocks.f_50069_, Blocks.f_50652_.m_49966_())
            .put(Blocks.f_152550_, Blocks.f_152551_.m_49966_())
            .put(Blocks.f_50222_, Blocks.f_50224_.m_49966_())
            .put(Blocks.f_152589_, Blocks.f_152594_.m_49966_())
            .put(Blocks.f_50735_, Blocks.f_50736_.m_49966_())
            .put(Blocks.f_50062_, Blocks.f_49992_.m_49966_())
            .put(Blocks.f_50394_, Blocks.f_49993_.m_49966_())
            .build());

    public SpecialWeapon(ForgeTier tier, int damage, float attackSpeed, Properties properties) {
        super(tier, damage, attackSpeed, properties);
    }


    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Item item = context.m_43722_().m_41720_();
        String name = item.getRegistryName().toString();
        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockState blockstate = level.m_8055_(blockpos);

        // Matching uses contains on the whole registry string, so any id that includes either text
        // passes; other items return PASS and leave the block untouched.
        if (!name.contains("ageofweapons:flail") && !name.contains("ageofweapons:warhammer"))
            return InteractionResult.PASS;

        if (BROKENABLES.containsKey(blockstate.m_60734_())) {
            level.m_5594_(player, blockpos, SoundEvents.f_12442_, SoundSource.BLOCKS, 1.0F, 1.0F);
            // The block write and durability cost run only when f_46443_ is false; player can be
            // null here, hence the guard before damaging the stack.
            if (!level.f_46443_) {
                level.m_7731_(blockpos, getBrokeState(blockstate), 11);
                if (player != null) {
                    context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
                }
            }

            if (level.f_46443_) {
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }

            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Nullable
    public static BlockState getBrokeState(BlockState pState) {
        // Returns null for any block absent from BROKENABLES, which is why the use handler checks
        // containsKey first.
        return BROKENABLES.get(pState.m_60734_());
    }

    /**
     * Allow this weapon to be enchantable in the Anvil
     */
    @Override
    public boolean isBookEnchantable(ItemStack weapon, ItemStack book) {
        return true;
    }

    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    /**
     *  Allow this weapon to disable a shield
     */
    @Override
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity player, LivingEntity entity) {
        return true;
    }
}
