// Stand-in for Minecraft's VertexConsumerProvider (plain; records the textures drawn into it, in order, looked up in assets/).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    private final List<class_2960> textures = new ArrayList<>();
    public void draw(class_2960 texture) { textures.add(texture(texture)); }

    /** The texture bound for id: minecraft:missingno, as the game shows, when no assets/ resource holds it. */
    public static class_2960 texture(class_2960 id) {
        return class_4597.class.getClassLoader().getResource("assets/" + id.method_12836() + "/" + id.method_12832()) != null ? id : class_2960.method_60656("missingno");
    }
    public List<class_2960> textures() { return textures; }
}
