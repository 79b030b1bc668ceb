// Stand-in for Minecraft's Properties (plain; only what dev.evnenor uses).
package net.minecraft;

import static net.minecraft.class_2350.*;

public final class class_2741 {
    public static final class_2758 field_12550 = class_2758.method_11867("age", 0, 7);
    public static final class_2758 field_12510 = class_2758.method_11867("moisture", 0, 7);
    public static final class_2753 HORIZONTAL_FACING = class_2753.of("facing", field_11043, field_11035, field_11039, field_11034);
    public static final class_2753 FACING = class_2753.of("facing", field_11043, field_11034, field_11035, field_11039, field_11036, field_11033);
    public static final class_2746 OPEN = class_2746.of("open"), LIT = class_2746.of("lit"), POWERED = class_2746.of("powered");
    public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 15);

    private class_2741() {}
}
