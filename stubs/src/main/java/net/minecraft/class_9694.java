// Stand-in for Minecraft's CraftingRecipeInput (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;

public class class_9694 implements class_9695 {
    private final List<class_1799> stacks;

    public class_9694(List<class_1799> stacks) { this.stacks = List.copyOf(stacks); }

    @Override public int method_59983() { return stacks.size(); }
    @Override public class_1799 method_59984(int slot) { return stacks.get(slot); }
}
