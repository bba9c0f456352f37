// Stand-in for the parent mod's MagmaParticle particle type.
package bleachawaken.deephantom.com.particle;

import net.minecraft.particles.IParticleData;

public class MagmaParticleParticle {
   public static final IParticleData particle = new IParticleData() {
   };
}
