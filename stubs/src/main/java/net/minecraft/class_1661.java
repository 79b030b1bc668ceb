// Stand-in for Minecraft's PlayerInventory (plain; only what dev.evnenor uses): 36 slots, the selected one is the main hand.
package net.minecraft;

public class class_1661 implements class_1263 {
    private final class_1799[] slots = new class_1799[36];
    public int selectedSlot;

    public class_1661(class_1657 player) { java.util.Arrays.fill(slots, class_1799.field_8037); }

    @Override public int method_5439() { return slots.length; }
    @Override public class_1799 method_5438(int slot) { return slots[slot]; }
    @Override public class_1799 method_5441(int slot) { class_1799 old = slots[slot]; slots[slot] = class_1799.field_8037; return old; }
    @Override public void setStack(int slot, class_1799 stack) { slots[slot] = stack; }
    @Override public int method_5444() { return 64; }
    @Override public boolean method_5437(int slot, class_1799 stack) { return true; }
    @Override public void method_5431() {}

    public class_1799 getMainHandStack() { return slots[selectedSlot]; }
    public void setMainHandStack(class_1799 stack) { slots[selectedSlot] = stack; }

    /** Puts the stack into the first empty slot; false when full. */
    public boolean insertStack(class_1799 stack) {
        for (int i = 0; i < slots.length; i++) if (slots[i].method_7960()) { slots[i] = stack; return true; }
        return false;
    }
}
