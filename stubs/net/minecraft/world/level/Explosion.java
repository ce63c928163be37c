// Stand-in for the game's Explosion.
package net.minecraft.world.level;

public record Explosion(double x, double y, double z, float power, boolean fire) {}
