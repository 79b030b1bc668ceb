// Replacement for Fabric API's StrippableBlockRegistry (small working version): log -> stripped log, read by the axe.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;

public final class StrippableBlockRegistry {
    private static final Map<class_2248, class_2248> STRIPPED = new HashMap<>();

    private StrippableBlockRegistry() {}

    public static void register(class_2248 input, class_2248 stripped) { STRIPPED.put(input, stripped); }

    /** The stripped form of a block, or null. */
    public static class_2248 getStripped(class_2248 input) { return STRIPPED.get(input); }
}
