// Stand-in for Minecraft's Angerable (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_5354 {
    boolean method_29515(class_1309 entity);
}
