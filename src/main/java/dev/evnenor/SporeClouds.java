/*
 * Spawns a class_1295 cloud at an entity that carries the given effects, with a burst of particles
 * around it.
 */
package dev.evnenor;

import net.minecraft.class_1293;
import net.minecraft.class_1295;
import net.minecraft.class_1309;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public final class SporeClouds {
    private SporeClouds() {}

    public static void release(class_3218 level, class_1309 source, float radius, int duration,
                               class_1293... effects) {
        // Placed 0.1 above the source's y.
        class_1295 cloud = new class_1295(level, source.method_23317(), source.method_23318() + 0.1, source.method_23321());
        cloud.method_5607(source);
        cloud.method_5603(radius);
        cloud.method_5595(0);
        cloud.method_5604(duration);
        cloud.method_5609(0.0F);
        // Chosen so that duration steps of this value add up to minus the radius; a radius of 2.5
        // over 100 gives -0.025. duration must be positive, since zero makes the quotient
        // infinite.
        cloud.method_5596(-radius / duration);
        cloud.method_5608(class_2398.field_28803);
        for (class_1293 effect : effects) cloud.method_5610(effect);
        level.method_8649(cloud);
        // Sends 70 particles starting 0.7 above the source, spread by half the radius across x and
        // z and by 0.6 in y.
        level.method_14199(class_2398.field_11219, source.method_23317(), source.method_23318() + 0.7, source.method_23321(),
            70, radius / 2.0F, 0.6, radius / 2.0F, 0.03);
    }
}
