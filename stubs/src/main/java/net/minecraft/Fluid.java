// Stand-in for Minecraft's Fluid (plain; only the empty fluid and water).
package net.minecraft;

public final class Fluid {
    public static final Fluid EMPTY = new Fluid("empty"), WATER = new Fluid("water");
    private final String name;

    private Fluid(String name) { this.name = name; }

    @Override public String toString() { return "minecraft:" + name; }
}
