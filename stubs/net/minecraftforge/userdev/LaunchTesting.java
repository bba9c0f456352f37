// Stand-in for Forge's loader and dev client: finds the mods by @Mod in the class files beside each
// META-INF/mods.toml, loads them as FML does, applies every mixin, and starts the integrated server
// with the overworld and each dimension and biome of the data packs.
package net.minecraftforge.userdev;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.*;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.logging.log4j.*;
import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class LaunchTesting {
   private static final Logger LOGGER = LogManager.getLogger();
   private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();

   public static void main(String[] args) throws Exception { start(); }

   /** Loads the mods and starts the server on the first call; later calls return that server. */
   public static synchronized MinecraftServer start() throws Exception {
      if (ServerLifecycleHooks.currentServer != null) return ServerLifecycleHooks.currentServer;
      if (!MixinHostService.booted) throw new IllegalStateException("Start with -javaagent:<the agent jar>, so that Mixin transforms each class as it loads");
      List<AnnotationData> annotations = new ArrayList<>();
      String tomls = "";
      for (URL toml : Collections.list(LOADER.getResources("META-INF/mods.toml"))) {
         tomls += new String(toml.openStream().readAllBytes());
         for (Path file : files(Paths.get(toml.toURI()).getParent().getParent(), ".class")) annotationsOf(Files.readAllBytes(file), annotations);
      }
      Map<String, String> modClasses = new LinkedHashMap<>();
      for (AnnotationData annotation : annotations)
         if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) modClasses.put((String) annotation.getAnnotationData().get("value"), annotation.getClassType().getClassName());
      for (Map.Entry<String, String> mod : modClasses.entrySet()) {
         ModFileScanData scan = new ModFileScanData();
         String modPackage = mod.getValue().substring(0, mod.getValue().lastIndexOf('.') + 1);
         annotations.stream().filter(a -> a.getClassType().getClassName().startsWith(modPackage)).forEach(scan.getAnnotations()::add);
         ModList.get().mods.put(mod.getKey(), new ModFileInfo(new ModFile(scan)));
      }
      List<String> order = loadOrder(modClasses.keySet(), tomls);
      for (String id : order) {
         FMLJavaModLoadingContext.activeNamespace = id;
         // Each mod is constructed in turn on this thread here, whereas FML constructs mods and
         // runs their common and client setup in parallel on worker threads.
         Class.forName(modClasses.get(id)).getConstructor().newInstance();
         // Subscribers are registered here whatever their value (sides) and modid, whereas FML
         // skips one whose sides exclude the running dist.
         for (AnnotationData annotation : ModList.get().getModFileById(id).getFile().getScanResult().getAnnotations())
            if (annotation.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
               ("MOD".equals(annotation.getAnnotationData().get("bus")) ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(Class.forName(annotation.getClassType().getClassName()));
      }
      // Only the block and item registry events fire here; FML fires one for every registry,
      // sounds included, and later the InterModEnqueue, InterModProcess and FMLLoadComplete
      // events.
      for (Event event : List.of(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS), new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS), new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
         for (String id : order) {
            FMLJavaModLoadingContext.activeNamespace = id;
            FMLJavaModLoadingContext.get().getModEventBus().post(event);
         }
      }
      FMLJavaModLoadingContext.activeNamespace = "minecraft";
      DeferredWorkQueue.run();
      MixinEnvironment.getCurrentEnvironment().audit();
      if (MixinHostService.failure != null) throw new IllegalStateException("Mixin failed", MixinHostService.failure);

      MinecraftServer server = new MinecraftServer();
      server.worlds.put(World.field_234918_g_, new ServerWorld(World.field_234918_g_, server.rules));
      for (ResourceLocation dimension : dataPack("dimension")) {
         RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, dimension);
         server.worlds.put(key, new ServerWorld(key, server.rules));
      }
      List<ResourceLocation> biomes = new ArrayList<>(List.of(new ResourceLocation("plains"), new ResourceLocation("sunflower_plains"), new ResourceLocation("ice_spikes")));
      biomes.addAll(dataPack("worldgen/biome"));
      for (ResourceLocation biome : biomes) {
         BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
         MinecraftForge.EVENT_BUS.post(event);
         server.biomes.put(biome, event.getSpawns());
      }
      ServerLifecycleHooks.currentServer = server;
      LOGGER.info("Loaded mods {}, mixins applied to {}, blocks {}, items {}, game rules {}", order, MixinHostService.TRANSFORMED, ForgeRegistries.BLOCKS.getKeys(),
            ForgeRegistries.ITEMS.getKeys(), GameRules.RULES.keySet().stream().map(GameRules.RuleKey::name).collect(Collectors.toList()));
      LOGGER.info("Server started with dimensions {} and biomes {}", server.worlds.keySet(), server.biomes.keySet());
      return server;
   }

   private static void annotationsOf(byte[] classFile, List<AnnotationData> found) {
      ClassReader reader = new ClassReader(classFile);
      reader.accept(new ClassVisitor(Opcodes.ASM9) {
         public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            Map<String, Object> values = new HashMap<>();
            found.add(new AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName()), values));
            return new AnnotationVisitor(Opcodes.ASM9) {
               public void visit(String name, Object value) { values.put(name, value); }
               public void visitEnum(String name, String descriptor, String value) { values.put(name, value); }
            };
         }
      }, ClassReader.SKIP_CODE);
   }

   /** The mods, each after the mods that its mods.toml depends on. */
   private static List<String> loadOrder(Set<String> mods, String tomls) {
      // In this stub every listed dependency puts its mod after the other one and absent ones are
      // dropped, whereas FML orders only by an ordering of BEFORE or AFTER and fails when a
      // mandatory dependency is missing.
      Matcher dependency = Pattern.compile("\\[\\[dependencies\\.(\\w+)]]\\s*modId\\s*=\\s*\"(\\w+)\"").matcher(tomls);
      Map<String, Set<String>> needs = new HashMap<>();
      while (dependency.find()) if (mods.contains(dependency.group(2))) needs.computeIfAbsent(dependency.group(1), id -> new HashSet<>()).add(dependency.group(2));
      List<String> order = new ArrayList<>();
      while (order.size() < mods.size())
         for (String id : mods) if (!order.contains(id) && order.containsAll(needs.getOrDefault(id, Set.of()))) order.add(id);
      return order;
   }

   /** Each data/<namespace>/<folder>/<name>.json in the class path's folders, as namespace:name. */
   private static List<ResourceLocation> dataPack(String folder) throws Exception {
      List<ResourceLocation> found = new ArrayList<>();
      for (URL data : Collections.list(LOADER.getResources("data"))) {
         Path root = Paths.get(data.toURI());
         for (Path file : files(root, ".json")) {
            Matcher path = Pattern.compile("(\\w+)/" + folder + "/(\\w+)\\.json").matcher(root.relativize(file).toString());
            if (path.matches()) found.add(new ResourceLocation(path.group(1), path.group(2)));
         }
      }
      return found;
   }

   private static List<Path> files(Path root, String suffix) throws Exception {
      try (Stream<Path> files = Files.walk(root)) { return files.filter(f -> f.toString().endsWith(suffix)).collect(Collectors.toList()); }
   }
}
