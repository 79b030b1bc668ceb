// Stand-in for Minecraft's ArrowEntity (plain; only what dev.evnenor uses): carries effects to the entity it hits.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1665 {
    public static final class_1299<class_1667> TYPE = class_1299.class_1300.<class_1667>method_5903((t, w) -> new class_1667(w, null), class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("arrow");
    private final List<class_1293> effects = new ArrayList<>();

    public class_1667(class_1937 world, class_1309 owner) { super(TYPE, world, owner); }

    public void method_7463(class_1293 effect) { effects.add(effect); }
    public List<class_1293> getEffects() { return effects; }

    @Override protected void onHit(class_1309 target) {
        for (class_1293 effect : effects) target.method_37222(effect.copy(), getOwner());
    }
}
