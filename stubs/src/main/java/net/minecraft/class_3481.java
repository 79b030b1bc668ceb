// Stand-in for Minecraft's BlockTags (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Block tags with their members; the host may add more (e.g. from data). */
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_29822 = of("dirt");
    public static final Map<class_6862<class_2248>, Set<class_2248>> MEMBERS = new HashMap<>();
    static { add(field_29822, class_2246.field_10566, class_2246.field_10219, class_2246.field_10520, class_2246.field_10402, class_2246.field_28681); }

    private class_3481() {}

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.BLOCK, class_2960.method_60656(id)); }
    public static void add(class_6862<class_2248> tag, class_2248... blocks) { MEMBERS.computeIfAbsent(tag, t -> new HashSet<>()).addAll(List.of(blocks)); }
    public static boolean isIn(class_6862<class_2248> tag, class_2248 block) { return MEMBERS.getOrDefault(tag, Set.of()).contains(block); }
}
