// Stand-in for Forge 36's AttachCapabilitiesEvent.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
   private final T object;
   public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

   public AttachCapabilitiesEvent(Class<T> type, T object) {
      super(type);
      this.object = object;
   }

   public T getObject() { return object; }
   /**
    * A duplicate key replaces the provider here; Forge throws IllegalStateException.
    */
   public void addCapability(ResourceLocation key, ICapabilityProvider provider) { capabilities.put(key, provider); }
}
