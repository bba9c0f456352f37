/*
 * Finds this mod's classes tagged with the Tag annotation in Forge's scan data, builds each one
 * reflectively and sorts them by sort id. Each element then adds its block and item suppliers to
 * the shared lists during initElements. The mod class later reads the lists at registry time and
 * calls the setup hooks on each element.
 */
package net.mcreator.bleachawakenedaddon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates every class of this mod tagged {@link ModElement.Tag}, found in the mod's scan data, in the
 * order of their sort ids, and collects the blocks and items they add.
 */
public class BleachawakenedaddonModElements {
   public final List<ModElement> elements = new ArrayList<>();
   public final List<Supplier<Block>> blocks = new ArrayList<>();
   public final List<Supplier<Item>> items = new ArrayList<>();

   public BleachawakenedaddonModElements() {
      try {
         // Scan data lists annotations by class name without loading the classes, which is why the
         // match below compares names.
         ModFileScanData modFileInfo = ModList.get().getModFileById("bleachawakenedaddon").getFile().getScanResult();
         for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
            if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
               Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
               // Only direct subclasses qualify, and each must have a public constructor taking
               // exactly this class, since getConstructor looks up that one signature.
               if (clazz.getSuperclass() == ModElement.class)
                  elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
            }
         }
      } catch (Exception e) {
         // Any failure ends the scan, but elements built before it are kept and still sorted and
         // initialised.
         e.printStackTrace();
      }
      // Ascending by sortid: the ids 20, 21 and 22 give the chooseRace rule, the spawn rule and
      // the dimension in that order.
      Collections.sort(elements);
      // Runs after sorting, so the block and item lists fill in sort-id order.
      elements.forEach(ModElement::initElements);
   }

   public static class ModElement implements Comparable<ModElement> {
      @Retention(RetentionPolicy.RUNTIME)
      public @interface Tag {
      }

      protected final BleachawakenedaddonModElements elements;
      /**
       * Position of this element in the sorted list; lower runs earlier.
       */
      protected final int sortid;

      public ModElement(BleachawakenedaddonModElements elements, int sortid) {
         this.elements = elements;
         this.sortid = sortid;
      }

      public void initElements() {
      }

      public void init(FMLCommonSetupEvent event) {
      }

      public void clientLoad(FMLClientSetupEvent event) {
      }

      @Override
      public int compareTo(ModElement other) {
         // Negative when this id is smaller: 20 against 22 gives -2, so this element sorts first.
         return this.sortid - other.sortid;
      }
   }
}
