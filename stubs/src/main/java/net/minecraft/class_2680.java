// Stand-in for Minecraft's BlockState (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.Map;

/** A block with its property values (AbstractBlockState's members included); each one is interned by its block. */
public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }

    public class_2248 method_26204() { return owner; }
    public boolean method_27852(class_2248 block) { return owner == block; }
    public boolean method_26164(class_6862<class_2248> tag) { return class_3481.isIn(tag, owner); }
    public boolean method_26215() { return owner.settings.air; }
    public boolean method_45474() { return owner.settings.replaceable; }
    /**
     * Reads the block's setting directly; the game's state asks the block, whose subclasses can
     * decide per state.
     */
    public boolean hasRandomTicks() { return owner.settings.ticksRandomly; }
    public int getLuminance() { return owner.settings.luminance.applyAsInt(this); }
    public class_3610 method_26227() { return owner.getFluidState(this); }
    public class_2680 method_26186(class_2470 rotation) { return owner.rotate(this, rotation); }
    public class_265 method_26220(class_1922 world, class_2338 pos) { return owner.method_9549(this, world, pos, class_3726.absent()); }
    public class_265 getOutlineShape(class_1922 world, class_2338 pos) { return owner.method_9530(this, world, pos, class_3726.absent()); }
    public int getComparatorOutput(class_1937 world, class_2338 pos) { return owner.method_9572(this, world, pos); }
    public boolean canPlaceAt(class_4538 world, class_2338 pos) { return owner.canPlaceAt(this, world, pos); }
    public boolean canReplace(class_1750 context) { return owner.method_9616(this, context); }
    public void scheduledTick(class_3218 world, class_2338 pos, class_5819 random) { owner.method_9588(this, world, pos, random); }
    public void randomTick(class_3218 world, class_2338 pos, class_5819 random) { owner.randomTick(this, world, pos, random); }
    public class_9062 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return owner.method_55765(stack, this, world, hit.getBlockPos(), player, hand, hit);
    }
    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) { return owner.method_55766(this, world, hit.getBlockPos(), player, hit); }
}
