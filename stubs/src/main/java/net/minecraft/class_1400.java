// Stand-in for Minecraft's ActiveTargetGoal (plain; only what dev.evnenor uses): now and then targets the nearest matching entity in follow range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final boolean checkVisibility;
    private final Predicate<class_1309> predicate;
    private class_1309 found;

    /**
     * checkCanNavigate is ignored here; Minecraft then requires a reachable path.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.checkVisibility = checkVisibility;
        this.predicate = predicate;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    @Override public boolean method_6264() {
        if (reciprocalChance > 0 && mob.method_59922().method_43048(reciprocalChance) != 0) return false;
        double range = mob.method_45325(class_5134.field_23717);
        // The box grows by the range vertically as well; Minecraft grows it only 4 blocks
        // vertically.
        found = mob.method_37908().method_8390(targetClass, mob.method_5829().method_1014(range), e -> e != mob && e.method_5805()
                        && mob.method_18395(e) && (predicate == null || predicate.test(e)) && (!checkVisibility || mob.method_5985().method_6369(e)))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return found != null;
    }

    @Override public void method_6269() { mob.method_5980(found); }
    @Override public boolean method_6266() { return mob.method_5968() != null && mob.method_5968().method_5805() && mob.method_18395(mob.method_5968()); }
    @Override public void method_6270() { mob.method_5980(null); }
}
