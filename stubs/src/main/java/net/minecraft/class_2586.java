// Stand-in for Minecraft's BlockEntity (plain; only what dev.evnenor uses).
package net.minecraft;

/** Extra data of the block at one position; the world sets itself with setWorld when it stores one. */
public abstract class class_2586 {
    protected final class_2338 pos;
    protected class_1937 world;

    protected class_2586(class_2338 pos, class_2680 state) { this.pos = pos; }

    public class_2338 getPos() { return pos; }
    public void setWorld(class_1937 world) { this.world = world; }
    public void readNbt(class_2487 nbt) {}
    public void writeNbt(class_2487 nbt) {}
    public void method_5431() {}
}
