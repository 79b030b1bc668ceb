// Stand-in for Minecraft's Criteria (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_174 {
    public static final class_2128 field_1182 = new class_2128();

    private class_174() {}
}
