// Stand-in for the parent mod's BlueRei4 particle type.
package bleachawaken.deephantom.com.particle;

import net.minecraft.particles.IParticleData;

public class BlueRei4Particle {
   public static final IParticleData particle = new IParticleData() {
   };
}
