// Stand-in for Minecraft 1.16.5's IParticleData: a particle type.
package net.minecraft.particles;

public interface IParticleData {}
