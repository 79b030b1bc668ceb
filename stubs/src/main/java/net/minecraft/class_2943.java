// Stand-in for Minecraft's TrackedDataHandlerRegistry (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>(Boolean.class);
    public static final class_2941<Integer> field_13327 = new class_2941<>(Integer.class);
    public static final class_2941<Long> field_39965 = new class_2941<>(Long.class);

    private class_2943() {}
}
