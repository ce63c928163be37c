// Stand-in for the game's Entity: position, motion, level, rotation, fire, removed flag.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    protected Vec3 motion = position;
    public float xRot, yRot;
    public int remainingFireTicks;
    public boolean removed;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public int m_146903_() { return (int) Math.floor(m_20185_()); }
    public int m_146904_() { return (int) Math.floor(m_20186_()); }
    public int m_146907_() { return (int) Math.floor(m_20189_()); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Sets the fire ticks even when lower than the current burn; the game's method only ever
     * raises them.
     */
    public void m_20254_(int seconds) { remainingFireTicks = seconds * 20; }
    public void m_7822_(byte id) {}
    public void m_8119_() {}
    public void m_146870_() { removed = true; }

    // Every entity of the stand-in is 0.6 wide and 1.8 high.
    public AABB m_20191_() {
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }
}
