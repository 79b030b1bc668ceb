// Stand-in for Minecraft's TexturedModelData (plain; model data plus texture size, what a model layer is built from).
package net.minecraft;

public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) { return new class_5607(data, textureWidth, textureHeight); }
    /** A fresh part tree each call, as each renderer owns its model's parts. */
    public class_630 createModel() { return data.method_32111().createPart(); }
}
