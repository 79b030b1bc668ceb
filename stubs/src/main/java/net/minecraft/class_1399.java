// Stand-in for Minecraft's RevengeGoal (plain; only what dev.evnenor uses): targets the last attacker.
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    private final class_1308 mob;
    private int lastSeen;

    /**
     * noRevengeTypes is ignored here; Minecraft's goal skips attackers of those classes.
     */
    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) { this.mob = mob; method_6265(EnumSet.of(class_4134.field_18408)); }

    @Override public boolean method_6264() {
        class_1309 attacker = mob.method_6065();
        return attacker != null && mob.method_6117() != lastSeen && mob.method_18395(attacker);
    }

    @Override public void method_6269() {
        mob.method_5980(mob.method_6065());
        lastSeen = mob.method_6117();
    }

    @Override public boolean method_6266() { return mob.method_5968() != null && mob.method_5968().method_5805(); }
}
