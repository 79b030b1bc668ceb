// Stand-in for Minecraft's MobNavigation (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1409 extends class_1408 {
    private boolean canPathThroughDoors;

    public class_1409(class_1308 mob) { super(mob); }

    public void method_6363(boolean value) { canPathThroughDoors = value; }
    public boolean canPathThroughDoors() { return canPathThroughDoors; }
}
