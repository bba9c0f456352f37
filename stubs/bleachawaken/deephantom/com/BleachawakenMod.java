// Stand-in for the parent mod's main class: its logger, its channel with the GUIs' button messages,
// its elements wired to the buses, and a record of what its own code ran.
package bleachawaken.deephantom.com;

import bleachawaken.deephantom.com.entity.*;
import bleachawaken.deephantom.com.gui.*;
import bleachawaken.deephantom.com.world.dimension.SoulSocietyDimension;
import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import org.apache.logging.log4j.*;

@Mod("bleachawaken")
public class BleachawakenMod {
   public static final Logger LOGGER = LogManager.getLogger(BleachawakenMod.class);
   public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("bleachawaken", "bleachawaken"), () -> "1", "1"::equals, "1"::equals);
   /** What the parent's own code ran, in order, so that a run shows whether an original body ran. */
   public static final List<String> RAN = new ArrayList<>();
   private final HollowLightEntity hollowLight = new HollowLightEntity();
   private final SoulSocietyDimension soulSociety = new SoulSocietyDimension();

   public BleachawakenMod() {
      PACKET_HANDLER.registerMessage(0, GUIRandomSelectorGui.ButtonPressedMessage.class, GuiBase.ButtonMessage::write, GUIRandomSelectorGui.ButtonPressedMessage::new, GuiBase.ButtonMessage::handler);
      PACKET_HANDLER.registerMessage(1, KisukeShop1GUIGui.ButtonPressedMessage.class, GuiBase.ButtonMessage::write, KisukeShop1GUIGui.ButtonPressedMessage::new, GuiBase.ButtonMessage::handler);
      MinecraftForge.EVENT_BUS.register(new BleachawakenModVariables());
      MinecraftForge.EVENT_BUS.register(hollowLight);
      MinecraftForge.EVENT_BUS.register(new SoldatMeleeEntity());
      MinecraftForge.EVENT_BUS.register(new SoldatRangeEntity());
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   @SubscribeEvent
   public void init(FMLCommonSetupEvent event) { hollowLight.init(event); }

   @SubscribeEvent
   public void clientLoad(FMLClientSetupEvent event) { soulSociety.clientLoad(event); }

   public static void ran(String what) {
      LOGGER.info("{} ran", what);
      RAN.add(what);
   }
}
