// Stand-in for Minecraft's ZombieEntity (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26940() {
        return class_1308.method_26828().method_26868(class_5134.field_23717, 35.0).method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3.0);
    }

    /**
     * Minecraft zombies also target villagers and golems; these goals chase only players.
     */
    @Override protected void method_5959() {
        field_6185.method_6277(2, new class_1366(this, 1.0, false));
        targetPlayers();
    }

    protected class_3414 method_7207() { return null; }
    protected boolean method_7209() { return true; }

    @Override protected void method_5712(class_2338 pos, class_2680 state) { method_5783(method_7207(), 0.15F, 1.0F); }
}
