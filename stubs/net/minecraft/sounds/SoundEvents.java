// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12442_ = new SoundEvent(), f_12323_ = new SoundEvent(), f_12018_ = new SoundEvent();
}
