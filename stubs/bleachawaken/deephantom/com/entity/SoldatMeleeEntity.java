// Stand-in for the parent mod's SoldatMelee entity element: its type and spawn setup.
package bleachawaken.deephantom.com.entity;

import net.minecraft.entity.*;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SoldatMeleeEntity {
   private static EntityType entity = new EntityType<>("bleachawaken:soldat_melee");

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) { event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 1, 2)); }
}
