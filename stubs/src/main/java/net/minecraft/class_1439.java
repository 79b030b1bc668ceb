// Stand-in for Minecraft's IronGolemEntity (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1439 extends class_1308 implements class_5354 {
    private boolean playerCreated;
    private class_9273.class_4621 crackLevel = class_9273.class_4621.field_21081;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26886() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 100.0).method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23721, 15.0);
    }

    public void method_6499(boolean value) { playerCreated = value; }
    public boolean isPlayerCreated() { return playerCreated; }
    public class_9273.class_4621 method_23347() { return class_9273.from(method_6032() / method_6063()); }

    @Override public void method_5652(class_2487 tag) { super.method_5652(tag); tag.method_10556("PlayerCreated", playerCreated); }
    @Override public void method_5749(class_2487 tag) { super.method_5749(tag); playerCreated = tag.method_10577("PlayerCreated"); }

    @Override public boolean method_29515(class_1309 entity) { return entity == method_6065(); }

    @Override public boolean method_5643(class_1282 source, float amount) {
        boolean hurt = super.method_5643(source, amount);
        class_9273.class_4621 now = method_23347();
        if (hurt && now != crackLevel) method_5783(class_3417.field_21076, 1.0F, 1.0F);
        crackLevel = now;
        return hurt;
    }

    @Override public void method_6025(float amount) {
        super.method_6025(amount);
        crackLevel = method_23347();
    }

    /**
     * A plain melee hit here; Minecraft rolls a varied damage amount and throws the target upward.
     */
    @Override public boolean method_6121(class_1297 target) {
        method_37908().method_8421(this, (byte) 4);
        boolean hit = super.method_6121(target);
        method_5783(class_3417.field_14649, 1.0F, 1.0F);
        return hit;
    }

    /**
     * Only plays the sound; Minecraft also starts the attack animation for 4 and passes other
     * statuses to the superclass.
     */
    @Override public void method_5711(byte status) {
        if (status == 4) method_5783(class_3417.field_14649, 1.0F, 1.0F);
    }

    @Override protected class_3414 method_6011(class_1282 source) { return class_3417.field_14959; }
    @Override protected class_3414 method_6002() { return class_3417.field_15055; }
    @Override protected void method_5712(class_2338 pos, class_2680 state) { method_5783(class_3417.field_15233, 1.0F, 1.0F); }
}
