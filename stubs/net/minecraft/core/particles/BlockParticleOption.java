// Stand-in for Minecraft's BlockParticleOption (host).
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleOptions type, BlockState state) implements ParticleOptions {
}
