/*
 * Registers every custom sound event under a dotted name and keeps them in a map keyed by that
 * name, in registration order. Mob sounds follow "entity.<mob>.<kind>", block sounds use full
 * names, and the lookup helpers rebuild those keys. The replacement helpers swap selected built-in
 * sounds for custom ones and pass any other sound through.
 */
package dev.evnenor;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

public final class EvnenorSounds {
    /**
     * Keys are names without namespace, e.g. "entity.golem.step".
     */
    public static final Map<String, class_3414> EVENTS = new LinkedHashMap<>();

    static {
        for (String kind : new String[]{"ambient", "greet", "yes", "no", "panic", "hurt", "death", "step"}) register("shroomie", kind);
        for (String kind : new String[]{"ambient", "attack", "hurt", "death", "step", "repair", "crack"})
            register("golem", kind);
        for (String kind : new String[]{"ambient", "hurt", "death", "step", "cloud"}) register("spore_zombie", kind);
        for (String kind : new String[]{"ambient", "hurt", "death", "step", "shoot"}) register("overgrown_skeleton", kind);
        for (String kind : new String[]{"hurt", "death", "primed", "burst"}) register("mycelial_creeper", kind);
        for (String kind : new String[]{"fill", "ready", "empty"}) registerName("block.fungal_composter." + kind);
        registerName("block.mushroom.grow");
    }

    /**
     * For example, ("shroomie", "greet") registers "entity.shroomie.greet".
     */
    private static void register(String mob, String kind) {
        registerName("entity." + mob + "." + kind);
    }

    private static void registerName(String name) {
        class_2960 id = Evnenor.id(name);
        // One id serves both as the registry key and as the event's own id.
        EVENTS.put(name, class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id)));
    }

    /**
     * Returns null for a kind not registered for that mob; golem("greet") is one such case.
     */
    public static class_3414 shroomie(String kind) { return EVENTS.get("entity.shroomie." + kind); }
    public static class_3414 golem(String kind) { return EVENTS.get("entity.golem." + kind); }
    public static class_3414 golemReplacement(class_3414 sound) {
        // Matches by identity against the built-in constants; unmatched sounds come back
        // unchanged.
        if (sound == class_3417.field_14649) return golem("attack");
        if (sound == class_3417.field_21076) return golem("crack");
        if (sound == class_3417.field_14959) return golem("hurt");
        if (sound == class_3417.field_15055) return golem("death");
        if (sound == class_3417.field_15233) return golem("step");
        if (sound == class_3417.field_21077) return golem("repair");
        return sound;
    }
    public static class_3414 event(String name) { return EVENTS.get(name); }
    public static class_3414 skeletonReplacement(class_3414 sound) { return sound == class_3417.field_14633 ? event("entity.overgrown_skeleton.shoot") : sound; }
    public static class_3414 creeperReplacement(class_3414 sound) { return sound == class_3417.field_15057 ? event("entity.mycelial_creeper.primed") : sound; }

    /**
     * Calling it loads the class, which runs the static block and performs every registration.
     */
    public static void initialize() {}
}
