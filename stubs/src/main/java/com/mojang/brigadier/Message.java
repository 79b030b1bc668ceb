// Replacement for brigadier's Message (small working version; only what dev.evnenor uses).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
