// Stand-in for Minecraft's SaplingBlock (plain; only what dev.evnenor uses).
package net.minecraft;

/** A sapling: one step to stage 1, then the next step grows its generator's tree. */
public class class_2473 extends class_2261 implements class_2256 {
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
    protected final class_8813 generator;

    public class_2473(class_8813 generator, class_4970.class_2251 settings) { super(settings); this.generator = generator; }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(STAGE); }
    @Override public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Minecraft also needs a light level of at least 9 above the sapling before this roll, but
        // this stub skips that check.
        if (random.method_43048(7) == 0) method_10507(world, pos, state, random);
    }

    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(STAGE) == 0) world.method_8652(pos, state.method_11657(STAGE, 1), 4);
        else generator.tryGrow(world, pos, state, random);
    }

    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; }
    @Override public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return random.method_43057() < 0.45F; }
    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { method_10507(world, pos, state, random); }
}
