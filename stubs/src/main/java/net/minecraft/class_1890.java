// Stand-in for Minecraft's EnchantmentHelper (plain; only what dev.evnenor uses): no enchantments exist here, so nothing follows a hit.
package net.minecraft;

public final class class_1890 {
    private class_1890() {}

    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {}
}
