// Stand-in for Minecraft's CropBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A crop on farmland that grows one age step now and then on a random tick, up to age 7. */
public class class_2302 extends class_2261 {
    public class_2302(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12550); }
    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) { return floor.method_27852(class_2246.field_10362); }
    @Override public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = state.method_11654(class_2741.field_12550);
        if (age < 7 && random.method_43048(5) == 0) world.method_8652(pos, state.method_11657(class_2741.field_12550, age + 1), 2);
    }
}
