// Stand-in for Minecraft's NoiseConfig (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_7138 {
    public class_6544.class_6552 method_42371() { return new class_6544.class_6552(); }
}
