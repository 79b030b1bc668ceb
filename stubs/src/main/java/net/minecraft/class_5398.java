// Stand-in for Minecraft's UniversalAngerGoal (plain; only what dev.evnenor uses): universal anger is off in the stand-in, so it never starts.
package net.minecraft;

public class class_5398<T extends class_1308 & class_5354> extends class_1352 {
    public class_5398(T mob, boolean triggerOthers) {}

    @Override public boolean method_6264() { return false; }
}
