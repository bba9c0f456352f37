// Stand-in for Forge 36's EventBus: static listeners of a class or instance ones of an object, by
// event type (and a generic event's type argument).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
   private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

   public void register(Object target) {
      boolean isClass = target instanceof Class;
      for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
         if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
            method.setAccessible(true);
            listeners.add(new Object[] {isClass ? null : target, method});
         }
      }
   }

   public boolean post(Event event) {
      // Listeners run in registration order here, without Forge's priorities.
      for (Object[] listener : listeners) {
         Method method = (Method) listener[1];
         if (!method.getParameterTypes()[0].isInstance(event)) continue;
         if (event instanceof GenericEvent && ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType()) continue;
         try {
            method.invoke(listener[0], event);
         } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
      // This stub always returns false; Forge returns whether the event was cancelled.
      return false;
   }
}
