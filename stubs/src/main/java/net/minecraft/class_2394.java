// Stand-in for Minecraft's ParticleEffect (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_2394 {
}
