// Stand-in for the game's SwordItem; its tier is Forge's.
package net.minecraft.world.item;

import net.minecraftforge.common.ForgeTier;

public class SwordItem extends Item {
    public SwordItem(ForgeTier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        maxDamage = tier.m_6609_();
    }
}
