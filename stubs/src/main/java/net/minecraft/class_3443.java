// Stand-in for Minecraft's StructurePiece (plain; only what dev.evnenor uses).
package net.minecraft;

public abstract class class_3443 {
    protected class_3341 field_15315;
    private final class_3773 type;
    private class_2350 facing;

    protected class_3443(class_3773 type, int length, class_3341 box) {
        this.type = type;
        this.field_15315 = box;
    }

    /** Loads the common part (bounds) from a saved piece. */
    protected class_3443(class_3773 type, class_2487 tag) {
        this(type, 0, new class_3341(tag.method_10550("BB0"), tag.method_10550("BB1"), tag.method_10550("BB2"), tag.method_10550("BB3"), tag.method_10550("BB4"), tag.method_10550("BB5")));
    }

    public class_3773 getType() { return type; }
    public class_3341 getBoundingBox() { return field_15315; }
    public void method_14926(class_2350 orientation) { facing = orientation; }
    public class_2338 method_35458() {
        return new class_2338((field_15315.method_35415() + field_15315.method_35418()) / 2, field_15315.method_35416(), (field_15315.method_35417() + field_15315.method_35420()) / 2);
    }

    protected abstract void method_14943(class_6625 context, class_2487 tag);

    public abstract void method_14931(class_5281 world, class_5138 structures, class_2794 generator, class_5819 random, class_3341 chunkBox, class_1923 chunk, class_2338 pivot);

    /** The whole piece as NBT: its type id, bounds, then its own data. */
    public final class_2487 toNbt(class_6625 context) {
        class_2487 tag = new class_2487();
        tag.putString("id", class_7923.field_41146.method_10221(type).toString());
        int[] box = {field_15315.method_35415(), field_15315.method_35416(), field_15315.method_35417(), field_15315.method_35418(), field_15315.getMaxY(), field_15315.method_35420()};
        for (int i = 0; i < 6; i++) tag.method_10569("BB" + i, box[i]);
        method_14943(context, tag);
        return tag;
    }

    /** Sets a block at the world position if it lies in the chunk box. */
    protected void method_14917(class_5281 world, class_2680 state, int x, int y, int z, class_3341 box) {
        class_2338 pos = new class_2338(x, y, z);
        if (box.method_14662(pos)) world.method_8652(pos, state, 2);
    }
}
