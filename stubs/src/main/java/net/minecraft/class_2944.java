// Stand-in for Minecraft's TreeFeature (plain): a straight trunk with a small leaf cap.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_2944 extends class_3031<class_4643> {
    public class_2944() { super(null); }

    @Override public boolean method_13151(class_5821<class_4643> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_4643 config = context.getConfig();
        for (int y = 0; y < config.height(); y++) method_13153(world, origin.method_10086(y), config.trunk());
        class_2338 top = origin.method_10086(config.height());
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) for (int dy = -2; dy <= 0; dy++) {
            class_2338 pos = top.method_10069(dx, dy, dz);
            if (Math.abs(dx) + Math.abs(dz) <= 3 && world.method_8320(pos).method_26215()) method_13153(world, pos, config.leaves());
        }
        method_13153(world, top, config.leaves());
        // Always reports success, while the game's tree feature returns false when the trunk has
        // no room.
        return true;
    }
}
