/*
 * A creeper subclass that routes its sounds through EvnenorSounds and offers releaseSpores. When
 * called on a server level, that method marks field_6272, releases a spore cloud carrying fungal
 * infection and a second effect, plays a burst sound, emits a game event and discards the entity.
 */
package dev.evnenor;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

public final class MycelialCreeper extends class_1548 {
    public MycelialCreeper(class_1299<? extends class_1548> type, class_1937 level) {
        super(type, level);
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return EvnenorSounds.event("entity.mycelial_creeper.hurt");
    }

    @Override
    protected class_3414 method_6002() {
        return EvnenorSounds.event("entity.mycelial_creeper.death");
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Every sound goes through creeperReplacement; for field_15057 the pitch is forced to 1.0.
        super.method_5783(EvnenorSounds.creeperReplacement(sound), volume, sound == class_3417.field_15057 ? 1.0F : pitch);
    }

    public void releaseSpores() {
        // Stops off the server, when field_6272 is already set or the entity is removed; setting
        // it first keeps a second call from releasing again.
        if (!(method_37908() instanceof class_3218 level) || field_6272 || method_31481()) {
            return;
        }
        field_6272 = true;
        SporeClouds.release(
                level,
                this,
                method_6872() ? 5.0F : 3.5F,
                160,
                new class_1293(EvnenorMonsters.FUNGAL_INFECTION, 240),
                new class_1293(class_1294.field_5919, 80)
        );
        level.method_43128(null, method_23317(), method_23318(), method_23321(),
                EvnenorSounds.event("entity.mycelial_creeper.burst"), class_3419.field_15251, 1.0F, 0.8F);
        method_32876(class_5712.field_28178);
        method_60699(class_1297.class_5529.field_26998);
        method_31472();
    }
}
