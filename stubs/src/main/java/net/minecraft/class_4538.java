// Stand-in for Minecraft's WorldView (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_4538 extends class_1922, class_5539 {
    int method_8624(class_2902.class_2903 heightmap, int x, int z);
    boolean method_22340(class_2338 pos);
}
