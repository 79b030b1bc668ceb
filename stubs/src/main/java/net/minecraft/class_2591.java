// Stand-in for Minecraft's BlockEntityType (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** A block entity type with the blocks it may sit in. */
public class class_2591<T extends class_2586> {
    public static final class_2591<class_2586> field_11911 = new class_2591<>();
    public static final class_2591<class_2586> field_40330 = new class_2591<>();
    private final Set<class_2248> blocks = new HashSet<>();

    public void addSupportedBlock(class_2248 block) { blocks.add(block); }
    public boolean supports(class_2680 state) { return blocks.contains(state.method_26204()); }
}
