// Stand-in for Minecraft's StatusEffects (plain; only what dev.evnenor uses).
package net.minecraft;

/**
 * Only three of the game's status effects exist here.
 */
public final class class_1294 {
    public static final class_6880<class_1291> field_5899 = effect("poison", 0x87A363);
    public static final class_6880<class_1291> field_5909 = effect("slowness", 0x8BAFE0);
    public static final class_6880<class_1291> field_5919 = effect("blindness", 0x1F1F23);

    private static class_6880<class_1291> effect(String name, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(name), new class_1291(class_4081.field_18272, color));
    }

    private class_1294() {}
}
