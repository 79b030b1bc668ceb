// Stand-in for Minecraft's RenderLayer (plain; a named layer: solid, the default, and cutout).
package net.minecraft;

public record class_1921(String name) {
    public static final class_1921 SOLID = new class_1921("solid"), CUTOUT = new class_1921("cutout");
    public static class_1921 method_23581() { return CUTOUT; }
}
