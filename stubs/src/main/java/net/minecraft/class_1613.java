// Stand-in for Minecraft's SkeletonEntity (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1613 extends class_1547 {
    private boolean converting;

    public class_1613(class_1299<? extends class_1613> type, class_1937 world) { super(type, world); }

    /** The vanilla conversion to a stray in powder snow; not modelled, the hook only records the flag. */
    protected void method_33591() { method_35193(true); }
    public void method_35193(boolean converting) { this.converting = converting; }
}
