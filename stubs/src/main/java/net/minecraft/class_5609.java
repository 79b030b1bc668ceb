// Stand-in for Minecraft's ModelData (plain; holds the root part of a model).
package net.minecraft;

public final class class_5609 {
    private final class_5610 root = new class_5610(new class_5606(), class_5603.field_27701);
    public class_5610 method_32111() { return root; }
}
