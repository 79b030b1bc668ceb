// Stand-in for Minecraft's LookAtCustomerGoal (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.EnumSet;

public class class_1364 extends class_1352 {
    private final class_3988 merchant;

    public class_1364(class_3988 merchant) { this.merchant = merchant; method_6265(EnumSet.of(class_4134.field_18406)); }

    /**
     * Keeps looking for as long as any customer is set, unlike the game's goal, which also stops
     * on distance or a look timer.
     */
    @Override public boolean method_6264() { return merchant.method_8257() != null; }
    @Override public void method_6268() { merchant.method_5988().lookAt(merchant.method_8257()); }
}
