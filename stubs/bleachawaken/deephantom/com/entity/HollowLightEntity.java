// Stand-in for the parent mod's Hollow Light entity element: its type, setup and spawn setup.
package bleachawaken.deephantom.com.entity;

import bleachawaken.deephantom.com.BleachawakenMod;
import net.minecraft.entity.*;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class HollowLightEntity {
   private static EntityType entity = new EntityType<>("bleachawaken:hollow_light");

   public void init(FMLCommonSetupEvent event) { BleachawakenMod.ran("HollowLightEntity.init"); }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) { event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 4, 4)); }
}
