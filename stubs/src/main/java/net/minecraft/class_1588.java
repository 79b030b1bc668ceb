// Stand-in for Minecraft's HostileEntity (plain; only what dev.evnenor uses).
package net.minecraft;

public abstract class class_1588 extends class_1308 implements class_1569 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    /** The vanilla monsters' target goal: now and then the nearest visible player in follow range. */
    protected void targetPlayers() { field_6201.method_6277(2, new class_1400<>(this, class_1657.class, 10, true, false, null)); }

    /** Spawn rule: dark enough (no sky light at night, block light 0) and on a solid block. */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_1937 level = world.method_8410();
        return level.isDark(pos) && !level.method_8320(pos.method_10074()).method_26220(level, pos.method_10074()).method_1110();
    }
}
