/*
 * Defines a zombie variant with its own sounds. It infects players it hits and releases a spore
 * cloud when it dies on the server.
 */
package dev.evnenor;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;

public final class SporeZombie extends class_1642 {
    public SporeZombie(class_1299<? extends class_1642> type, class_1937 level) {
        super(type, level);
    }

    @Override protected class_3414 method_6011(class_1282 source) { return EvnenorSounds.event("entity.spore_zombie.hurt"); }
    @Override protected class_3414 method_6002() { return EvnenorSounds.event("entity.spore_zombie.death"); }
    @Override protected class_3414 method_5994() { return EvnenorSounds.event("entity.spore_zombie.ambient"); }
    @Override protected class_3414 method_7207() { return EvnenorSounds.event("entity.spore_zombie.step"); }
    @Override protected boolean method_7209() { return false; }

    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = super.method_6121(target);
        // Infection is added only when the base attack reports a hit and the target is a
        // class_1657, using the same 200 as the fungal flesh.
        if (hit && target instanceof class_1657 player)
            player.method_37222(new class_1293(EvnenorMonsters.FUNGAL_INFECTION, 200), this);
        return hit;
    }

    @Override
    public void method_6078(class_1282 source) {
        // Read before super runs, so the state is taken as it was on entry. A later call that
        // finds field_6272 set or method_31481 true releases no second cloud.
        boolean firstDeath = !field_6272 && !method_31481();
        super.method_6078(source);
        // Sound and cloud happen only on a class_3218 level.
        if (!firstDeath || !(method_37908() instanceof class_3218 serverLevel)) return;
        method_5783(EvnenorSounds.event("entity.spore_zombie.cloud"), 0.65F, 1.0F);
        // A cloud of radius 2.5 lasting 100, carrying class_1294.field_5899 for 60 and
        // class_1294.field_5909 for 100.
        SporeClouds.release(serverLevel, this, 2.5F, 100,
            new class_1293(class_1294.field_5899, 60),
            new class_1293(class_1294.field_5909, 100));
    }
}
