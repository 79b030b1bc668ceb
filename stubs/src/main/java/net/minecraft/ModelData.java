// Stand-in for Minecraft's ModelData (plain name; holds the root part of a model).
package net.minecraft;

public final class ModelData {
    private final ModelPartData root = new ModelPartData(new ModelPartBuilder(), ModelTransform.NONE);
    public ModelPartData getRoot() { return root; }
}
