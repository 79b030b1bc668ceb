// Stand-in for Minecraft's FeatureFlag (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_7696 {
    private class_7696() {}
}
