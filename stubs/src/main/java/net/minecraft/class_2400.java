// Stand-in for Minecraft's SimpleParticleType (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2400 implements class_2394 {
}
