// Stand-in for Minecraft's BlockSoundGroup (plain; only what dev.evnenor uses).
package net.minecraft;

/** A block's sound group, by name (sounds are not played). */
public record class_2498(String name) {
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_22139 = new class_2498("shroomlight");
    public static final class_2498 field_23083 = new class_2498("vine");
    public static final class_2498 field_25183 = new class_2498("lily_pad");
}
