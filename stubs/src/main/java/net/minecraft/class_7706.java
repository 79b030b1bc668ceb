// Stand-in for Minecraft's ItemGroups (plain; only what dev.evnenor uses): the vanilla tabs the mod adds to, registered empty.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40197 = tab("functional_blocks");
    public static final class_5321<class_1761> field_40205 = tab("spawn_eggs");
    public static final class_5321<class_1761> field_41062 = tab("ingredients");

    private static class_5321<class_1761> tab(String name) {
        class_2960 id = class_2960.method_60656(name);
        class_2378.method_10230(class_7923.field_44687, id, new class_1761.class_7913().method_47321(class_2561.method_43471("itemGroup." + name)).method_47324());
        return class_5321.method_29179(class_7924.ITEM_GROUP, id);
    }

    private class_7706() {}
}
