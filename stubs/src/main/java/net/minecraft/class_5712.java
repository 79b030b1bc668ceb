// Stand-in for Minecraft's GameEvent (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_5712 {
    public static final class_6880<class_5712> field_28178 = new class_6880.class_6883<>(class_2960.method_60656("entity_die"), new class_5712());
}
