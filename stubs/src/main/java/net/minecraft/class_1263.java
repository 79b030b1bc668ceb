// Stand-in for Minecraft's Inventory (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_1263 {
    int method_5439();
    class_1799 method_5438(int slot);
    class_1799 method_5441(int slot);
    void setStack(int slot, class_1799 stack);
    default int method_5444() { return 64; }
    default boolean method_5437(int slot, class_1799 stack) { return true; }
    void method_5431();
}
