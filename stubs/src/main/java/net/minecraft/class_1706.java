// Stand-in for Minecraft's AnvilScreenHandler (plain): repairs two stacks of the same damageable item.
package net.minecraft;

public class class_1706 extends class_4861 {
    @Override public void method_24928() {
        class_1799 first = method_7611(0).method_7677(), second = method_7611(1).method_7677();
        class_1799 result = class_1799.field_8037;
        if (!first.method_7960() && first.method_7963() && second.method_7909() == first.method_7909()) {
            result = first.method_46651(1);
            result.setDamage(AnvilMath.combinedDamage(first, second));
        }
        method_7611(2).setStack(result);
    }
}
