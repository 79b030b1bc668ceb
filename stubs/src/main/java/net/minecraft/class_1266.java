// Stand-in for Minecraft's LocalDifficulty (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1266 {
}
