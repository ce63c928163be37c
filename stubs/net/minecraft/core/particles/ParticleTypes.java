// Stand-in for the game's ParticleTypes; a plain type is its own option here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123762_ = new ParticleOptions() {}, f_123752_ = new ParticleOptions() {},
            f_123755_ = new ParticleOptions() {};
}
