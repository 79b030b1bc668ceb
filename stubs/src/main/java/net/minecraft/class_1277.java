// Stand-in for Minecraft's SimpleInventory (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(class_1799... stacks) { this.stacks = stacks.clone(); }

    @Override public int method_5439() { return stacks.length; }
    @Override public class_1799 method_5438(int slot) { return stacks[slot]; }
    @Override public class_1799 method_5441(int slot) { class_1799 old = stacks[slot]; stacks[slot] = class_1799.field_8037; return old; }
    @Override public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }
    /**
     * No listeners are notified here, unlike SimpleInventory's markDirty.
     */
    @Override public void method_5431() {}
}
