// Stand-in for Forge 36's @OnlyIn: the stand-in host is a client, so nothing is stripped.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
   Dist value();
}
