// Stand-in for Minecraft 1.16.5's World: entities by id, block states (air by default), game rules,
// and the sounds and particles it was asked for.
package net.minecraft.world;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.storage.IWorldInfo;

public class World implements IWorld {
   public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
   public final boolean field_72995_K;
   private final RegistryKey<World> dimension;
   private final GameRules rules;
   public final Map<Integer, Entity> entities = new LinkedHashMap<>();
   private final Map<BlockPos, BlockState> states = new HashMap<>();
   public final List<SoundEvent> sounds = new ArrayList<>();
   public final List<IParticleData> particles = new ArrayList<>();

   public World(RegistryKey<World> dimension, boolean remote, GameRules rules) {
      this.dimension = dimension;
      this.field_72995_K = remote;
      this.rules = rules;
   }

   public void addEntity(Entity entity) {
      entity.field_70170_p = this;
      entities.put(entity.func_145782_y(), entity);
   }

   public void removeEntity(Entity entity) { entities.remove(entity.func_145782_y(), entity); }
   public boolean func_201670_d() { return field_72995_K; }
   public Entity func_73045_a(int id) { return entities.get(id); }
   public RegistryKey<World> func_234923_W_() { return dimension; }
   public IWorldInfo func_72912_H() { return () -> rules; }
   public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.func_176223_P()); }

   /**
    * This stub stores any state at any position and always returns true, unlike Minecraft, which
    * returns false outside the build height and runs neighbour updates.
    */
   public boolean func_175656_a(BlockPos pos, BlockState state) {
      states.put(pos, state);
      return true;
   }

   public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.AIR; }
   public boolean func_175667_e(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }
   public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
   public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { sounds.add(sound); }
   public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }

   public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
      // This stub counts an entity when its position lies inside the box, unlike Minecraft, which
      // tests whether the entity's bounding box intersects it.
      return entities.values().stream().filter(type::isInstance).map(e -> (T) e)
            .filter(e -> box.func_72318_a(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()) && (filter == null || filter.test(e)))
            .collect(Collectors.toList());
   }
}
