// Stand-in for Minecraft 1.16.5's integrated server: worlds, game rules, biomes as loaded, players
// joining, and a tick that updates entities and their block collisions.
package net.minecraft.server;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
   public final GameRules rules = new GameRules();
   public final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
   public final Map<ResourceLocation, MobSpawnInfoBuilder> biomes = new LinkedHashMap<>();

   public ServerWorld func_71218_a(RegistryKey<World> dimension) { return worlds.get(dimension); }
   public ServerWorld func_241755_D_() { return worlds.get(World.field_234918_g_); }

   /** A player logs in to the overworld; the client gets its own copy of the player. */
   public PlayerEntity join() {
      PlayerEntity player = new PlayerEntity(func_241755_D_());
      func_241755_D_().addEntity(player);
      Minecraft client = Minecraft.func_71410_x();
      client.field_71439_g = new PlayerEntity(client.field_71441_e);
      client.field_71439_g.func_145769_d(player.func_145782_y());
      client.field_71441_e.addEntity(client.field_71439_g);
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
      return player;
   }

   public PlayerEntity player(int id) { return worlds.values().stream().map(w -> w.func_73045_a(id)).filter(e -> e instanceof PlayerEntity).map(e -> (PlayerEntity) e).findFirst().orElse(null); }

   /** Each entity of each world once: living ones get their update, and each collides with its block. */
   public void tick() {
      for (Entity entity : worlds.values().stream().flatMap(w -> w.entities.values().stream()).collect(Collectors.toList())) {
         if (entity instanceof LivingEntity) MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((LivingEntity) entity));
         BlockPos pos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
         BlockState state = entity.field_70170_p.func_180495_p(pos);
         state.func_177230_c().func_196262_a(state, entity.field_70170_p, pos, entity);
      }
   }
}
