// Stand-in for the game's Player: a main-hand stack and the stats awarded.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public ItemStack mainHand = new ItemStack(null, 0);
    public final List<Stat<?>> stats = new ArrayList<>();

    public Player(Level level) { super(level); }

    public ItemStack m_21120_(InteractionHand hand) {
        // The off hand is always empty here; the game's player returns its off-hand slot.
        return hand == InteractionHand.MAIN_HAND ? mainHand : new ItemStack(null, 0);
    }

    public void m_36246_(Stat<?> stat) { stats.add(stat); }
}
