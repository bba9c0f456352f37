// Stand-in for Forge 36's DeferredWorkQueue: work that the host runs after the setup events.
package net.minecraftforge.fml;

import java.util.*;

public class DeferredWorkQueue {
   private static final List<Runnable> QUEUE = new ArrayList<>();

   public static void runLater(Runnable work) { QUEUE.add(work); }

   public static void run() {
      QUEUE.forEach(Runnable::run);
      QUEUE.clear();
   }
}
