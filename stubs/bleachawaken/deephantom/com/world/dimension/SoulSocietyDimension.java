// Stand-in for the parent mod's Soul Society dimension element: its client setup.
package bleachawaken.deephantom.com.world.dimension;

import bleachawaken.deephantom.com.BleachawakenMod;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class SoulSocietyDimension {
   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) { BleachawakenMod.ran("SoulSocietyDimension.clientLoad"); }
}
