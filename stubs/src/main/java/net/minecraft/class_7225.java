// Stand-in for Minecraft's RegistryWrapper (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
