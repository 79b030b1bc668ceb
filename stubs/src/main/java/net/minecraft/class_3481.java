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
    static { add(field_29822, class_2246.field_10566, class_2246.field_10219, class_2246.field_10520, class_2246.field_10402, class_2246.field_28681); add(field_15475, class_2246.OAK_LOG); }

    private class_3481() {}

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.BLOCK, class_2960.method_60656(id)); }
    public static void add(class_6862<class_2248> tag, class_2248... blocks) { MEMBERS.computeIfAbsent(tag, t -> new HashSet<>()).addAll(List.of(blocks)); }
    /** Adds the block tags shipped under data/<namespace>/tags/block/ to their tag. */
    public static void loadData() { DataResources.json("tags/block").forEach((id, json) -> ((List<String>) json.get("values")).forEach(v -> add(new class_6862<>(class_7924.BLOCK, id), class_7923.field_41175.get(class_2960.parse(v))))); }
    public static boolean isIn(class_6862<class_2248> tag, class_2248 block) { return MEMBERS.getOrDefault(tag, Set.of()).contains(block); }
}
