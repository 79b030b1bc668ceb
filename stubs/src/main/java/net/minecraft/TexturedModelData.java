// Stand-in for Minecraft's TexturedModelData (plain name; model data plus texture size, what a model layer is built from).
package net.minecraft;

public record TexturedModelData(ModelData data, int textureWidth, int textureHeight) {
    public static TexturedModelData of(ModelData data, int textureWidth, int textureHeight) { return new TexturedModelData(data, textureWidth, textureHeight); }
    /** A fresh part tree each call, as each renderer owns its model's parts. */
    public class_630 createModel() { return data.getRoot().createPart(); }
}
