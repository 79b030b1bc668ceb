// Stand-in for Minecraft's TrackedDataHandler (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_2941<T> {
    private final Class<T> type;

    public class_2941(Class<T> type) { this.type = type; }

    public Class<T> type() { return type; }
}
