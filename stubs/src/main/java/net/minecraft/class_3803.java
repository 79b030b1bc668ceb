// Stand-in for Minecraft's GrindstoneScreenHandler (plain): two stacks of one damageable item combine into a fresh repaired stack.
package net.minecraft;

public class class_3803 extends class_1703 {
    public class_3803() { super(3); }

    public void setInput(int slot, class_1799 stack) {
        method_7611(slot).setStack(stack);
        class_1799 first = method_7611(0).method_7677(), second = method_7611(1).method_7677();
        method_7611(2).setStack(!first.method_7960() && !second.method_7960() && first.method_7909() == second.method_7909() && first.method_7963()
                ? method_58074(first, second) : class_1799.field_8037);
    }

    private class_1799 method_58074(class_1799 first, class_1799 second) {
        class_1799 result = new class_1799(first.method_7909());
        result.setDamage(AnvilMath.combinedDamage(first, second));
        return result;
    }
}
