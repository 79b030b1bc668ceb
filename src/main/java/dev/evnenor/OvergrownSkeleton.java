/*
 * A skeleton subclass with its own hurt, death, ambient and step sounds, all other sounds passed
 * through skeletonReplacement. Arrows it creates carry an extra status effect, and method_33591 is
 * reduced to a single method_35193(false) call.
 */
package dev.evnenor;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1613;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3414;

import org.jetbrains.annotations.Nullable;

public final class OvergrownSkeleton extends class_1613 {
    public OvergrownSkeleton(class_1299<? extends class_1613> type, class_1937 level) {
        super(type, level);
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return EvnenorSounds.event("entity.overgrown_skeleton.hurt");
    }

    @Override
    protected class_3414 method_6002() {
        return EvnenorSounds.event("entity.overgrown_skeleton.death");
    }

    @Override
    protected class_3414 method_5994() {
        return EvnenorSounds.event("entity.overgrown_skeleton.ambient");
    }

    @Override
    protected class_3414 method_6998() {
        return EvnenorSounds.event("entity.overgrown_skeleton.step");
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        super.method_5783(EvnenorSounds.skeletonReplacement(sound), volume, pitch);
    }

    @Override
    protected class_1665 method_6996(class_1799 projectile, float power, @Nullable class_1799 weapon) {
        class_1665 result = super.method_6996(projectile, power, weapon);
        // Only class_1667 results get the effect, lasting 120; any other projectile is returned
        // unchanged.
        if (result instanceof class_1667 arrow) {
            arrow.method_7463(new class_1293(class_1294.field_5909, 120));
        }
        return result;
    }

    @Override
    protected void method_33591() {
        // Replaces the inherited behaviour with just this call.
        this.method_35193(false);
    }
}
