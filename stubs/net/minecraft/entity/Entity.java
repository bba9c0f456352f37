// Stand-in for Minecraft 1.16.5's Entity with Forge's additions: an id, a world, persistent data,
// capabilities attached through AttachCapabilitiesEvent, position, motion, health, damage and fire.
package net.minecraft.entity;

import java.util.Collection;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
   private static int nextId;
   private int id = ++nextId;
   public World field_70170_p;
   private final CompoundNBT persistentData = new CompoundNBT();
   private final Collection<ICapabilityProvider> capabilities;
   private Vector3d motion = new Vector3d(0, 0, 0);
   private double x, y, z;
   public float health = 20;
   public int fireTicks;
   public DamageSource lastDamage;

   public Entity(World world) {
      field_70170_p = world;
      AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
      MinecraftForge.EVENT_BUS.post(event);
      capabilities = event.capabilities.values();
   }

   public int func_145782_y() { return id; }
   public void func_145769_d(int id) { this.id = id; }
   public World func_130014_f_() { return field_70170_p; }
   public CompoundNBT getPersistentData() { return persistentData; }

   public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
      for (ICapabilityProvider provider : capabilities) {
         LazyOptional<T> found = provider.getCapability(capability, side);
         if (found.isPresent()) return found;
      }
      return LazyOptional.empty();
   }

   public void func_70107_b(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public double func_226277_ct_() { return x; }
   public double func_226278_cu_() { return y; }
   public double func_226281_cx_() { return z; }
   public Vector3d func_213322_ci() { return motion; }
   public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }

   /**
    * This always takes the full amount and returns true, with none of Minecraft's invulnerability
    * or armor handling, so health can drop below zero.
    */
   public boolean func_70097_a(DamageSource source, float amount) {
      lastDamage = source;
      health -= amount;
      return true;
   }

   public void func_70015_d(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }

   /**
    * This moves the same object and keeps its position, whereas Minecraft creates a copy in the
    * destination for entities that are not players.
    */
   public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
      field_70170_p.removeEntity(this);
      destination.addEntity(this);
      return this;
   }
}
