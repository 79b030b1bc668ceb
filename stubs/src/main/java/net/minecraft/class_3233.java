// Stand-in for Minecraft's ChunkRegion (plain): a world generation view over the server world.
package net.minecraft;

/**
 * Forwards every call to the whole server world; Minecraft's region covers only the chunks around
 * the one being generated and refuses block changes outside them.
 */
public class class_3233 implements class_5281 {
    private final class_3218 world;

    public class_3233(class_3218 world) { this.world = world; }

    @Override public class_3218 method_8410() { return world; }
    @Override public boolean method_37368(class_2338 pos) { return world.method_37368(pos); }
    @Override public class_2680 method_8320(class_2338 pos) { return world.method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return world.method_8321(pos); }
    @Override public int method_31600() { return world.method_31600(); }
    @Override public int method_31607() { return world.method_31607(); }
    @Override public int method_8624(class_2902.class_2903 heightmap, int x, int z) { return world.method_8624(heightmap, x, z); }
    @Override public boolean method_22340(class_2338 pos) { return world.method_22340(pos); }
    @Override public boolean method_8649(class_1297 entity) { return world.method_8649(entity); }
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return world.method_8652(pos, state, flags); }
    @Override public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { world.method_8396(player, pos, sound, category, volume, pitch); }
    @Override public class_5819 method_8409() { return world.method_8409(); }
    @Override public net.minecraft.server.MinecraftServer method_8503() { return world.method_8503(); }
    @Override public void method_20290(int event, class_2338 pos, int data) { world.method_20290(event, pos, data); }
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { world.method_39279(pos, block, delay); }
}
