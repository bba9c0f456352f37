// Stand-in for Forge 36's FMLJavaModLoadingContext: the mod event bus of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
   private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
   private static final Map<String, EventBus> BUSES = new HashMap<>();
   /** The mod the host is loading now; a bare registry name takes it as namespace. */
   public static String activeNamespace = "minecraft";

   public static FMLJavaModLoadingContext get() { return INSTANCE; }
   public EventBus getModEventBus() { return BUSES.computeIfAbsent(activeNamespace, id -> new EventBus()); }
}
