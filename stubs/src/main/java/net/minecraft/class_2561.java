// Stand-in for Minecraft's Text (plain; only what dev.evnenor uses).
package net.minecraft;

/** A chat text; getString renders it in English through Language. */
public interface class_2561 extends com.mojang.brigadier.Message {
    static class_5250 method_43471(String key) { return new class_5250(key, new Object[0], false); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args, false); }
    static class_5250 literal(String text) { return new class_5250(text, new Object[0], true); }
}
