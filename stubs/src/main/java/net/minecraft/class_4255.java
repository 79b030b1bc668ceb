// Stand-in for Minecraft's LongDoorInteractGoal (plain; only what dev.evnenor uses): doors on a mob's path count as passable, nothing is opened.
package net.minecraft;

public class class_4255 extends class_1352 {
    public class_4255(class_1308 mob, boolean delayedClose) {}

    @Override public boolean method_6264() { return false; }
}
