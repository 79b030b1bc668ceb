// Stand-in for Minecraft's ItemEntity (plain): a dropped stack lying in the world.
package net.minecraft;

public class ItemEntity extends class_1297 {
    public static final class_1299<ItemEntity> TYPE = class_1299.class_1300.<ItemEntity>method_5903((t, w) -> new ItemEntity(w, 0, 0, 0, class_1799.field_8037), class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    private final class_1799 stack;

    public ItemEntity(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        this.stack = stack;
        setPosition(x, y, z);
    }

    public class_1799 getStack() { return stack; }
}
