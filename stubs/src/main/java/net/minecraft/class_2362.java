// Stand-in for Minecraft's FlowerPotBlock (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A flower pot holding content (air for the empty pot). */
public class class_2362 extends class_2248 {
    /** The potted block for each plant that fits in a pot. */
    public static final Map<class_2248, class_2248> CONTENT_TO_POTTED = new HashMap<>();
    private static final class_265 SHAPE = method_9541(5, 0, 5, 11, 6, 11);
    private final class_2248 content;

    public class_2362(class_2248 content, class_4970.class_2251 settings) {
        super(settings);
        this.content = content;
        if (!isEmpty()) CONTENT_TO_POTTED.put(content, this);
    }

    public class_2248 getContent() { return content; }
    public boolean isEmpty() { return content.method_9564().method_26215(); }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return SHAPE; }

    /** An empty pot takes the held plant: the pot becomes the potted block and the stack shrinks unless creative. */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2248 potted = CONTENT_TO_POTTED.get(class_2248.getBlockFromItem(stack.method_7909()));
        if (potted == null || !isEmpty()) return class_9062.field_47731;
        world.method_8652(pos, potted.method_9564(), 3);
        stack.method_57008(1, player);
        return class_9062.field_47728;
    }
}
