// Stand-in for Minecraft's SmithingRecipeInput (plain; only what dev.evnenor uses).
package net.minecraft;

public record class_9697(class_1799 comp_2677, class_1799 comp_2678, class_1799 comp_2679) implements class_9695 {
    @Override public int method_59983() { return 3; }
    @Override public class_1799 method_59984(int slot) { return slot == 0 ? comp_2677 : slot == 1 ? comp_2678 : comp_2679; }
}
