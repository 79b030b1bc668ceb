// Stand-in for Minecraft's RepairItemRecipe (plain): two damaged stacks of one damageable item give a fresh stack with their durability added up (plus 5 percent).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4317 implements class_1860<class_9694> {
    private List<class_1799> pair(class_9694 input) {
        List<class_1799> found = new ArrayList<>();
        for (int i = 0; i < input.method_59983(); i++) if (!input.method_59984(i).method_7960()) found.add(input.method_59984(i));
        // Stack counts are not checked here; Minecraft also wants each stack to hold a single
        // item.
        return found.size() == 2 && found.get(0).method_7909() == found.get(1).method_7909() && found.get(0).method_7963() ? found : null;
    }

    @Override public boolean method_8115(class_9694 input, class_1937 world) { return pair(input) != null; }

    @Override public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) { return method_20807(input, lookup); }

    public class_1799 method_20807(class_9694 input, class_7225.class_7874 lookup) {
        List<class_1799> pair = pair(input);
        if (pair == null) return class_1799.field_8037;
        class_1799 result = new class_1799(pair.get(0).method_7909());
        result.setDamage(AnvilMath.combinedDamage(pair.get(0), pair.get(1)));
        return result;
    }

    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return class_1799.field_8037; }
    /**
     * Gives null, where Minecraft returns its repair-item serializer.
     */
    @Override public class_1865<?> method_8119() { return null; }
}
