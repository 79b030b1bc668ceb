// Stand-in for Minecraft's EnumProperty (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    protected class_2754(String name, Class<T> type, List<T> values) { super(name, type, values); }

    /** The given values in that order, or all constants when none are given. */
    @SafeVarargs
    public static <T extends Enum<T> & class_3542> class_2754<T> of(String name, Class<T> type, T... values) {
        return new class_2754<>(name, type, List.of(values.length == 0 ? type.getEnumConstants() : values));
    }
}
