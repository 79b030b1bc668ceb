// Stand-in for Minecraft's MeleeAttackGoal (plain; only what dev.evnenor uses): walks to the target and hits it in reach every 20 ticks.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private int cooldown;

    /**
     * pauseWhenMobIdle is ignored in this stub; in Minecraft, false makes the goal stop once
     * navigation goes idle.
     */
    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }
    @Override public void method_6269() { cooldown = 0; }
    @Override public void method_6270() { mob.method_5942().method_6340(); }

    @Override public void method_6268() {
        class_1309 target = mob.method_5968();
        if (target == null) return;
        mob.method_5988().lookAt(target);
        double reach = mob.getWidth() * 2.0F * mob.getWidth() * 2.0F + target.getWidth();
        if (mob.method_5858(target) > reach) {
            if (mob.method_5942().method_6357() || mob.field_6012 % 10 == 0) mob.method_5942().startMovingTo(target.method_24515(), speed);
        } else if (--cooldown <= 0) {
            cooldown = 20;
            mob.method_6121(target);
        }
    }
}
