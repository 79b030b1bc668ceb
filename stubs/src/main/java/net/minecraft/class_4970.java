// Stand-in for Minecraft's AbstractBlock (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/** Block behaviour with its defaults; blocks override what they change. Protected members are also reached through class_2680. */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_1792 method_8389() { return class_2248.ITEMS.get(this); }
    protected abstract MapCodec<? extends class_2248> method_53969();

    /** Decodes to a new block made with default settings; encodes no entries. */
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return new MapCodec<>() {
            public <T> DataResult<B> decode(DynamicOps<T> ops, Map<String, T> input) { return DataResult.success(factory.apply(class_2251.method_9637())); }
            public <T> DataResult<Map<String, T>> encode(B value, DynamicOps<T> ops, Map<String, T> out) { return DataResult.success(out); }
        };
    }

    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
    /**
     * Air settings give an empty shape in this stub; Minecraft's default outline is always a full
     * cube, and its air block overrides that.
     */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.air ? class_259.empty() : class_259.fullCube();
    }
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.empty();
    }
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    /** Runs for states whose settings tick randomly. */
    public void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean moved) {}
    /** A replaceable block gives way unless the stack placed is its own item. */
    protected boolean method_9616(class_2680 state, class_1750 context) {
        return state.method_45474() && (context.method_8041().method_7960() || !context.method_8041().method_31574(method_8389()));
    }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }
    /** A chest's or barrel's block opens its container; others pass. */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return world.method_8321(pos) instanceof class_2621 c ? c.open(world) : class_1269.field_5811; }
    public boolean canPlaceAt(class_2680 state, class_4538 world, class_2338 pos) { return true; }
    public class_3610 getFluidState(class_2680 state) { return class_3610.EMPTY; }
    /** The boolean property for a horizontal side (fences, vines), or null; rotate turns these too. */
    protected class_2746 sideProperty(class_2350 side) { return null; }

    /** Turns every direction property and every side property. */
    public class_2680 rotate(class_2680 state, class_2470 rotation) {
        // Every block turns its direction and side properties in this stub; Minecraft's default
        // rotate returns the state unchanged and leaves turning to each block's own override.
        class_2680 turned = state;
        for (class_2769<?> p : state.getProperties()) if (p instanceof class_2753 facing) turned = turned.method_11657(facing, rotation.rotate(state.method_11654(facing)));
        for (class_2350 side : class_2350.class_2353.field_11062)
            if (sideProperty(side) != null) turned = turned.method_11657(sideProperty(rotation.rotate(side)), state.method_11654(sideProperty(side)));
        return turned;
    }

    public static class class_2251 {
        public boolean collidable = true, opaque = true, replaceable, ticksRandomly, air;
        public float hardness, resistance;
        public class_2498 soundGroup = class_2498.field_11544;
        public ToIntFunction<class_2680> luminance = state -> 0;

        public static class_4970.class_2251 method_9637() { return new class_2251(); }
        public class_4970.class_2251 method_9634() { collidable = false; opaque = false; return this; }
        public class_4970.class_2251 method_22488() { opaque = false; return this; }
        public class_4970.class_2251 method_9618() { return method_9632(0.0F); }
        public class_4970.class_2251 method_9626(class_2498 group) { soundGroup = group; return this; }
        public class_4970.class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; }
        public class_4970.class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_4970.class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_4970.class_2251 method_9640() { ticksRandomly = true; return this; }
        public class_4970.class_2251 replaceable() { replaceable = true; return this; }
        public class_4970.class_2251 air() { air = true; return this; }
    }
}
