// Stand-in for Minecraft's MutableText (plain; only what dev.evnenor uses).
package net.minecraft;


/** A translatable text (key and arguments) or a literal one. */
public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;
    private final boolean literal;

    class_5250(String key, Object[] args, boolean literal) { this.key = key; this.args = args.clone(); this.literal = literal; }

    /** The translation key, or the literal text. */
    public String getKey() { return key; }

    public String getString() { return literal ? key : Language.translate(key, args); }

    @Override public String toString() { return getString(); }
}
