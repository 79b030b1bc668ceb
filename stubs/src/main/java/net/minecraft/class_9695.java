// Stand-in for Minecraft's RecipeInput (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_9695 {
    int method_59983();
    class_1799 method_59984(int p0);
}
