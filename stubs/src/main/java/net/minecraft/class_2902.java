// Stand-in for Minecraft's Heightmap (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13194, field_13203
    }
}
