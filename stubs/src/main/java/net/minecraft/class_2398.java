// Stand-in for Minecraft's ParticleTypes (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11202 = new class_2400(); // class_2398(ParticleTypes)
    public static final class_2400 field_11211 = new class_2400(); // class_2398(ParticleTypes)
    public static final class_2400 field_11219 = new class_2400(); // class_2398(ParticleTypes)
    public static final class_2400 field_11251 = new class_2400(); // class_2398(ParticleTypes)
    public static final class_2400 field_17741 = new class_2400(); // class_2398(ParticleTypes)
    public static final class_2400 field_28803 = new class_2400(); // class_2398(ParticleTypes)
}
