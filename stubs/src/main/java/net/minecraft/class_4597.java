// Stand-in for Minecraft's VertexConsumerProvider (plain; records the textures drawn into it, in order).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    private final List<class_2960> textures = new ArrayList<>();
    public void draw(class_2960 texture) { textures.add(texture); }
    public List<class_2960> textures() { return textures; }
}
