// Stand-in for Forge 36's ObfuscationReflectionHelper: names are already SRG names at run time.
package net.minecraftforge.fml.common;

import java.lang.reflect.*;

public class ObfuscationReflectionHelper {
   public static <T, E> T getPrivateValue(Class<? super E> owner, E instance, String fieldName) {
      try {
         Field field = owner.getDeclaredField(fieldName);
         field.setAccessible(true);
         return (T) field.get(instance);
      } catch (ReflectiveOperationException e) {
         // This stub throws IllegalStateException, not Forge's UnableToFindFieldException or
         // UnableToAccessFieldException.
         throw new IllegalStateException("Unable to access " + fieldName, e);
      }
   }

   public static Method findMethod(Class<?> owner, String methodName, Class<?>... parameterTypes) {
      try {
         Method method = owner.getDeclaredMethod(methodName, parameterTypes);
         method.setAccessible(true);
         return method;
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException("Unable to find " + methodName, e);
      }
   }
}
