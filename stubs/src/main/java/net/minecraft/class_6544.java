// Stand-in for Minecraft's MultiNoiseUtil (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_6544 {
    private class_6544() {}

    public static class class_6552 {}
}
