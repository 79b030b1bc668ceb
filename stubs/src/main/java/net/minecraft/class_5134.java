// Stand-in for Minecraft's EntityAttributes (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_5134 {
    /** An attribute: its id and default value. */
    public record Attribute(String id, double fallback) {}

    public static final class_6880<Attribute> field_23716 = attribute("max_health", 20.0);
    public static final class_6880<Attribute> field_23717 = attribute("follow_range", 32.0);
    public static final class_6880<Attribute> field_23718 = attribute("knockback_resistance", 0.0);
    public static final class_6880<Attribute> field_23719 = attribute("movement_speed", 0.7);
    public static final class_6880<Attribute> field_23721 = attribute("attack_damage", 2.0);

    /**
     * Attributes here carry no minimum or maximum, so no value is clamped the way Minecraft's
     * clamped attributes are.
     */
    private static class_6880<Attribute> attribute(String id, double fallback) {
        return new class_6880.class_6883<>(class_2960.method_60656("generic." + id), new Attribute(id, fallback));
    }

    private class_5134() {}
}
