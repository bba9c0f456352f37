// Stand-in for the Mixin host of Forge's launcher: a Java agent that boots Mixin with this class as
// its service, on the client side, and hands each class of the application class loader to Mixin's
// transformer as it loads; a class Mixin makes for a mixin's inner class is defined with its target.
package net.minecraftforge.userdev;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.ConcurrentSkipListSet;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.mixin.transformer.ext.Extensions;
import org.spongepowered.asm.service.*;

public class MixinHostService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
   private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
   private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
   static boolean booted;
   /** The first error Mixin raised while transforming a class; the JVM itself would drop it. */
   static Throwable failure;
   /** The classes that Mixin changed, by name. */
   static final Set<String> TRANSFORMED = new ConcurrentSkipListSet<>();

   public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
      MixinBootstrap.init();
      IMixinTransformer transformer = ((MixinHostService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
      Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
      gotoPhase.setAccessible(true);
      gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
      gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
      ISyntheticClassRegistry synthetic = ((Extensions) transformer.getExtensions()).getSyntheticClassRegistry();
      instrumentation.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinHostService.class.getModule())), Set.of(), Map.of());
      Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
      defineClass.setAccessible(true);
      Set<String> defined = new HashSet<>();
      instrumentation.addTransformer(new ClassFileTransformer() {
         public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (loader != LOADER || redefined != null || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/") || name.startsWith("com/google/")) return null;
            try {
               byte[] transformed = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
               if (transformed == bytes) return null;
               TRANSFORMED.add(name.replace('/', '.'));
               for (String referenced : referencedClasses(transformed)) {
                  if (synthetic.findSyntheticClass(referenced) == null || !defined.add(referenced)) continue;
                  byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), referenced.replace('/', '.'));
                  defineClass.invoke(LOADER, referenced.replace('/', '.'), generated, 0, generated.length);
               }
               return transformed;
            } catch (Throwable t) {
               if (failure == null) failure = t;
               t.printStackTrace();
               return null;
            }
         }
      });
      booted = true;
   }

   private static Set<String> referencedClasses(byte[] classFile) {
      Set<String> names = new HashSet<>();
      new ClassReader(classFile).accept(new ClassRemapper(new ClassNode(), new Remapper() {
         public String map(String internalName) {
            names.add(internalName);
            return internalName;
         }
      }), 0);
      return names;
   }

   public String getName() { return "Stand-in host"; }
   public boolean isValid() { return true; }
   public IClassProvider getClassProvider() { return this; }
   public IClassBytecodeProvider getBytecodeProvider() { return this; }
   /**
    * No transformer provider, class tracker or audit trail is offered: each of these three returns
    * null, so Mixin gets nothing from them.
    */
   public ITransformerProvider getTransformerProvider() { return null; }
   public IClassTracker getClassTracker() { return null; }
   public IMixinAuditTrail getAuditTrail() { return null; }
   public Collection<String> getPlatformAgents() { return List.of(MixinHostAgent.class.getName()); }

   public IContainerHandle getPrimaryContainer() {
      try {
         return new ContainerHandleURI(MixinHostService.class.getProtectionDomain().getCodeSource().getLocation().toURI());
      } catch (URISyntaxException e) {
         throw new IllegalStateException(e);
      }
   }

   public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

   /**
    * The class path is always reported as empty, whatever the system class loader can actually
    * load.
    */
   public URL[] getClassPath() { return new URL[0]; }
   public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
   public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
   public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }
   public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
   public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

   /**
    * runTransformers is ignored: the node is always parsed from the class file as stored on the
    * class path, so it never shows the changes that this host's transformer makes.
    */
   public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
      try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
         if (in == null) throw new ClassNotFoundException(name);
         ClassNode node = new ClassNode();
         new ClassReader(in).accept(node, readerFlags);
         return node;
      }
   }

   public IPropertyKey resolveKey(String name) { return new Key(name); }

   public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
   public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

   public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

   public String getPropertyString(IPropertyKey key, String defaultValue) {
      Object value = PROPERTIES.get(key);
      return value != null ? value.toString() : defaultValue;
   }

   private record Key(String name) implements IPropertyKey {}
}
