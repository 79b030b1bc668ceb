// Stand-in for Minecraft's EmptyBlockView (plain; only what dev.evnenor uses).
package net.minecraft;

/** A view with air everywhere and no block entities. */
public enum class_2682 implements class_1922 {
    field_12294;

    public class_2680 method_8320(class_2338 pos) { return class_2246.field_10124.method_9564(); }
    public class_2586 method_8321(class_2338 pos) { return null; }
}
