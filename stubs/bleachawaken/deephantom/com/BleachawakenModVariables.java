// Stand-in for the parent mod's variables: the player variables capability, attached to each player,
// and the map variables of each world.
package bleachawaken.deephantom.com;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BleachawakenModVariables {
   public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

   @SubscribeEvent
   public void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
      if (!(event.getObject() instanceof PlayerEntity)) return;
      PlayerVariables variables = new PlayerVariables();
      event.addCapability(new ResourceLocation("bleachawaken", "player_variables"), new ICapabilityProvider() {
         public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return capability == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of((T) variables) : LazyOptional.empty(); }
      });
   }

   public static class PlayerVariables {
      public String ressurection_type = "None";
      public boolean ressurection_ON;
      public double multiplayer_damage = 1, playerStat_SkillDamage, money;

      public void syncPlayerVariables(Entity entity) { BleachawakenMod.ran("syncPlayerVariables money=" + money); }
   }

   public static class MapVariables {
      private static final Map<IWorld, MapVariables> BY_WORLD = new HashMap<>();
      public boolean block_break = true;
      public int syncs;

      public static MapVariables get(IWorld world) { return BY_WORLD.computeIfAbsent(world, w -> new MapVariables()); }
      /**
       * Only counts calls, which WorldTest reads; the parent's syncData sends the map variables to
       * clients, which this stub never does.
       */
      public void syncData(IWorld world) { syncs++; }
   }
}
