// Stand-in for Minecraft's SpawnEggItem (plain; only what dev.evnenor uses): used on a block it spawns its type above the face.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }


    public boolean method_8018(class_1799 stack, class_1299<?> other) { return type == other; }

    @Override public class_1269 method_7884(class_1838 context) {
        if (!(context.method_8045() instanceof class_3218 world)) return class_1269.field_5812;
        // This always spawns beside the clicked face, whereas Minecraft's spawn egg sets a clicked
        // spawner's type instead.
        class_2338 pos = context.method_8037().method_10093(context.getSide());
        class_1308 entity = type.method_5883(world);
        if (entity == null) return class_1269.FAIL;
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
        entity.method_5943(world, new class_1266(), class_3730.SPAWN_EGG, null);
        world.method_8649(entity);
        context.method_8041().method_57008(1, context.method_8036());
        return class_1269.field_5812;
    }
}
