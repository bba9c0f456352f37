// Stand-in for Forge 36's Capability: a capability is known by its identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
