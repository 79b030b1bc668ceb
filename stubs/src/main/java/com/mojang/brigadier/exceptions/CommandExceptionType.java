// Replacement for brigadier's CommandExceptionType (small working version; only what dev.evnenor uses).
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
