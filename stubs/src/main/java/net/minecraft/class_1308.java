// Stand-in for Minecraft's MobEntity (plain; only what dev.evnenor uses): goal selectors, navigation, look control, target.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public class_1355 field_6185 = new class_1355();
    public class_1355 field_6201 = new class_1355();
    private final class_1409 navigation = new class_1409(this);
    private final class_1333 lookControl = new class_1333(this);
    private final class_1413 visibilityCache = new class_1413(this);
    private class_1309 target;
    private class_2338 positionTarget = class_2338.ORIGIN;
    private int positionTargetRange = -1;
    private boolean persistent;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().add(class_5134.field_23717).add(class_5134.field_23721);
    }

    protected void method_5959() {}

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 data) { return data; }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public class_1413 method_5985() { return visibilityCache; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public void method_5971() { persistent = true; }
    public void method_18408(class_2338 pos, int range) { positionTarget = pos; positionTargetRange = range; }

    public int method_5970() { return 80; }
    protected class_3414 method_5994() { return null; }

    /** A player's interaction with this mob (the game's interact, then interactMob). */
    public class_1269 interact(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    /** Melee attack with the attack damage attribute. */
    @Override public boolean method_6121(class_1297 target) {
        return target.method_5643(method_48923().method_48812(this), (float) method_45325(class_5134.field_23721));
    }

    /** A tick plays the ambient sound now and then, never sooner than the minimum delay after the last, as the game does. */
    @Override public void tick() {
        super.tick();
        if (!method_5805() || method_59922().method_43048(1000) >= ambientSoundChance++) return;
        ambientSoundChance = -method_5970();
        class_3414 sound = method_5994();
        if (sound != null) method_5783(sound, method_6107(), 1.0F);
    }

    @Override protected void tickAi() {
        field_6185.tick();
        field_6201.tick();
        navigation.tick();
        lookControl.tick();
    }
}
