// Stand-in for the game's ItemParticleOption.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleOptions type, ItemStack stack) implements ParticleOptions {}
