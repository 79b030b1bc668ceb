// Stand-in for Minecraft's Direction (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private final String name;
    private final int dx, dy, dz;

    class_2350(String name, int dx, int dy, int dz) { this.name = name; this.dx = dx; this.dy = dy; this.dz = dz; }

    public int method_10148() { return dx; }
    public int getOffsetY() { return dy; }
    public int method_10165() { return dz; }
    public String method_15434() { return name; }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    public class_2350.class_2351 method_10166() { return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.Y : class_2351.field_11051; }

    /** Turns a horizontal direction a quarter clockwise seen from above (north -> east); up and down stay. */
    public class_2350 rotateYClockwise() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            // Minecraft throws an IllegalStateException here for up and down, where this stub
            // returns them unchanged.
            default -> this;
        };
    }

    public static class_2350 byName(String name) {
        for (class_2350 d : values()) if (d.name.equals(name)) return d;
        return null;
    }

    public enum class_2351 implements class_3542 {
        field_11048, Y, field_11051;
        public String method_15434() { return this == field_11048 ? "x" : this == Y ? "y" : "z"; }
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062(List.of(field_11043, field_11034, field_11035, field_11039)), VERTICAL(List.of(field_11036, field_11033));

        private final List<class_2350> directions;
        class_2353(List<class_2350> directions) { this.directions = directions; }

        public Iterator<class_2350> iterator() { return directions.iterator(); }
        public boolean test(class_2350 d) { return directions.contains(d); }
    }
}
