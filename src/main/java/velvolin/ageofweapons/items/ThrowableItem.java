/*
 * Throws one item of the held stack on use. Only on the server does it build the projectile,
 * picking the weapon or the item projectile by the weapon flag. It gives the projectile the stack,
 * aims it along the player's pitch and yaw at speed 1.5, and adds it to the level. The stack then
 * shrinks by one on both sides, and the result is success on the client and consume on the server.
 */
package velvolin.ageofweapons.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import velvolin.ageofweapons.entities.ThrowableItemEntity;
import velvolin.ageofweapons.entities.ThrowableWeaponEntity;

/**
 * An item thrown on use, as a weapon or an item projectile that carries the held stack.
 */
public class ThrowableItem extends Item {

    private final boolean weapon;

    public ThrowableItem(boolean weapon, Properties properties) {
        super(properties);
        this.weapon = weapon;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.m_5776_()) {
            ThrowableItemProjectile entity = weapon ? new ThrowableWeaponEntity(level, player) : new ThrowableItemEntity(level, player);
            entity.m_37446_(stack);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(entity);
        }
        stack.m_41774_(1);
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
