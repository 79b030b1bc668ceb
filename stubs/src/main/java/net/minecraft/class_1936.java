// Stand-in for Minecraft's WorldAccess (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_1936 extends class_4538, class_1945 {
    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
    class_5819 method_8409();
    net.minecraft.server.MinecraftServer method_8503();
    void method_20290(int event, class_2338 pos, int data);
    void method_39279(class_2338 pos, class_2248 block, int delay);
}
