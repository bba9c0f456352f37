// Stand-in for Forge 36's @ObjectHolder; the stand-in host does not inject the fields.
package net.minecraftforge.registries;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {
   String value();
}
