// Stand-in for Minecraft 1.16.5's SoundEvent: a sound by its name.
package net.minecraft.util;

public record SoundEvent(ResourceLocation name) {}
