// Stand-in for Minecraft's AreaEffectCloudEntity (plain; only what dev.evnenor uses): applies its effects to living entities inside, shrinking per tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1295 extends class_1297 {
    public static final class_1299<class_1295> TYPE = class_1299.class_1300.<class_1295>method_5903((t, w) -> new class_1295(w, 0, 0, 0), class_1311.field_17715).method_17687(6.0F, 0.5F).method_5905("area_effect_cloud");
    private final List<class_1293> effects = new ArrayList<>();
    private float radius = 3.0F, radiusGrowth, radiusOnUse;
    private int duration = 600, waitTime = 20;
    private class_1309 owner;
    private class_2394 particle;

    public class_1295(class_1937 world, double x, double y, double z) {
        super(TYPE, world);
        setPosition(x, y, z);
    }

    public void method_5603(float radius) { this.radius = radius; }
    public float getRadius() { return radius; }
    public void method_5596(float growth) { radiusGrowth = growth; }
    public void method_5604(int duration) { this.duration = duration; }
    public int getDuration() { return duration; }
    public void method_5595(int waitTime) { this.waitTime = waitTime; }
    public void method_5609(float radiusOnUse) { this.radiusOnUse = radiusOnUse; }
    public void method_5607(class_1309 owner) { this.owner = owner; }
    public class_1309 getOwner() { return owner; }
    public void method_5608(class_2394 particle) { this.particle = particle; }
    public void method_5610(class_1293 effect) { effects.add(effect); }
    public List<class_1293> getEffects() { return effects; }

    @Override public void tick() {
        super.tick();
        if (field_6012 >= waitTime + duration) { method_31472(); return; }
        radius += radiusGrowth;
        if (radius < 0.5F) { method_31472(); return; }
        if (field_6012 < waitTime || field_6012 % 5 != 0) return;
        for (class_1309 living : method_37908().method_8390(class_1309.class, method_5829(), e -> e.method_5805())) {
            double dx = living.method_23317() - method_23317(), dz = living.method_23321() - method_23321();
            if (dx * dx + dz * dz > radius * radius) continue;
            // Unlike the game, which keeps a reapplication delay for each entity, this stub
            // applies the effects again to the same entity on every fifth tick it stays inside.
            for (class_1293 effect : effects) living.method_37222(effect.copy(), this);
            radius += radiusOnUse;
        }
    }

    @Override public class_238 method_5829() {
        return new class_238(method_23317() - radius, method_23318(), method_23321() - radius, method_23317() + radius, method_23318() + 0.5, method_23321() + radius);
    }
}
