// Stand-in for Minecraft's Feature (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC> {

    protected class_3031(Codec<FC> codec) {}


    public abstract boolean method_13151(class_5821<FC> context);

    protected void method_13153(class_1945 world, class_2338 pos, class_2680 state) { world.method_8652(pos, state, 3); }
}
