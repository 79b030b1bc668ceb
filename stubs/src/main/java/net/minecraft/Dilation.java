// Stand-in for Minecraft's Dilation (plain name; how far a cuboid is grown on each side).
package net.minecraft;

public record Dilation(float radius) {
    public static final Dilation NONE = new Dilation(0);
}
