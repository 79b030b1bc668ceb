// Stand-in for Minecraft's ItemConvertible (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
