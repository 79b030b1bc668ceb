// Stand-in for Minecraft's EntityType (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 group;
    private final float width, height;
    private final String translationKey;

    private class_1299(class_4049<T> factory, class_1311 group, float width, float height, String translationKey) {
        this.factory = factory;
        this.group = group;
        this.width = width;
        this.height = height;
        this.translationKey = translationKey;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    @Override public String toString() { return translationKey; }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 group;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 group) {
            this.factory = factory;
            this.group = group;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory, group); }
        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The range is ignored here; the game's builder stores it as the tracking range.
         */
        public class_1300<T> method_27299(int range) { return this; }
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, group, width, height, id); }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
