// Stand-in for Minecraft's FluidTags (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Fluid tags with their members. */
public final class class_3486 {
    public static final class_6862<Fluid> field_15517 = class_6862.method_40092(class_7924.FLUID, class_2960.method_60656("water"));
    public static final Map<class_6862<Fluid>, Set<Fluid>> MEMBERS = new HashMap<>(Map.of(field_15517, new HashSet<>(Set.of(Fluid.WATER))));

    private class_3486() {}

    public static boolean isIn(class_6862<Fluid> tag, Fluid fluid) { return MEMBERS.getOrDefault(tag, Set.of()).contains(fluid); }
}
