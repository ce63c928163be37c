// Stand-in for the game's ThrowableItemProjectile: thrown from the owner's eyes with a stack.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack stack = new ItemStack(null, 0);

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        // A fixed 1.52 above the feet for every shooter; the game's projectile uses each shooter's
        // eye height less 0.1.
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.52, shooter.m_20189_());
        owner = shooter;
    }

    protected abstract Item m_7881_();

    // Keeps a copy of one of the stack.
    public void m_37446_(ItemStack stack) { this.stack = new ItemStack(stack.m_41720_()); }
    protected ItemStack m_37454_() { return stack; }
    public ItemStack m_7846_() { return stack.m_41619_() ? new ItemStack(m_7881_()) : stack; }
}
