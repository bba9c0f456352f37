// Stand-in for the platform agent of Forge's Mixin host: reads MixinConfigs from the container's
// manifest (as the default agent does) and tells Mixin that this host is a client.
package net.minecraftforge.userdev;

import java.util.Collection;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.util.*;

public class MixinHostAgent extends MixinPlatformAgentDefault implements IMixinPlatformServiceAgent {
   public void init() {}
   public String getSideName() { return Constants.SIDE_CLIENT; }
   public Collection<IContainerHandle> getMixinContainers() { return null; }

   public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {}

   public void unwire() {}
}
