// Stand-in for Minecraft's BlockSetType (plain; only what dev.evnenor uses).
package net.minecraft;

public record class_8177(String name) {
    public static final class_8177 field_42823 = new class_8177("oak");
}
