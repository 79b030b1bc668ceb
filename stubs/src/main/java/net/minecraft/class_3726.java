// Stand-in for Minecraft's ShapeContext (plain; only what dev.evnenor uses).
package net.minecraft;

/** What a shape is asked for; blocks here answer the same for every context. */
public interface class_3726 {
    class_3726 ABSENT = new class_3726() {};

    static class_3726 absent() { return ABSENT; }
}
