// Stand-in for Minecraft's StructureStart (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;

public class class_3449 {
    private final class_3195 structure;
    private final class_1923 chunk;
    private final List<class_3443> children;

    public class_3449(class_3195 structure, class_1923 chunk, List<class_3443> children) {
        this.structure = structure;
        this.chunk = chunk;
        this.children = children;
    }

    public class_3195 getStructure() { return structure; }
    public class_1923 getPos() { return chunk; }
    public List<class_3443> method_14963() { return children; }

    /**
     * Plain union of piece bounds; Minecraft also widens it for structures that adapt terrain.
     */
    public class_3341 method_14969() {
        class_3341 box = children.get(0).getBoundingBox();
        for (class_3443 piece : children) box = box.encompass(piece.getBoundingBox());
        return box;
    }
}
