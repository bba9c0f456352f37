// Stand-in for Minecraft 1.16.5's EntityType: a type by its registry name.
package net.minecraft.entity;

public record EntityType<T extends Entity>(String name) {
   public String toString() { return name; }
}
