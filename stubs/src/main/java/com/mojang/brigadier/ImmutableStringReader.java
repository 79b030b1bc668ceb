// Replacement for brigadier's ImmutableStringReader (small working version; only what dev.evnenor uses).
package com.mojang.brigadier;

/**
 * Only reading at the cursor; lacks brigadier's getRead, getTotalLength and getRemainingLength.
 */
public interface ImmutableStringReader {
    String getString();

    int getCursor();

    default String getRemaining() { return getString().substring(getCursor()); }

    default boolean canRead(int length) { return getCursor() + length <= getString().length(); }

    default boolean canRead() { return canRead(1); }

    default char peek() { return getString().charAt(getCursor()); }

    default char peek(int offset) { return getString().charAt(getCursor() + offset); }
}
