// Stand-in for Minecraft's BooleanProperty (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;

/** Values false, true: a new state has its boolean properties false. */
public class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) { super(name, Boolean.class, List.of(false, true)); }

    public static class_2746 of(String name) { return new class_2746(name); }
}
