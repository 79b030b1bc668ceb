// Stand-in for Minecraft's CandleBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_5544 extends class_2248 {
    public static final class_2746 field_27175 = class_2741.LIT;
    private static final class_265 SHAPE = method_9541(7, 0, 7, 9, 6, 9);

    public class_5544(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_27175); }
    /**
     * Always the one-candle shape; Minecraft's candle shape depends on the candle count.
     */
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }
}
