/*
 * Turns EvnenorMonsters.FUNGAL_FLESH into EvnenorContent.PURIFIED_ROT through LEVEL. Using the
 * accepted item adds a portion (0 to 3 to 5 to 7). Reaching 7 schedules a tick after
 * PROCESSING_TICKS that sets 8. At 8, any use resets to 0 and hands out one PURIFIED_ROT via
 * method_9577. CompostContainer opens the same flow to automation: input on one face below 7,
 * output on another at 8. method_9572 reports LEVEL directly.
 */
package dev.evnenor;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3954;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9062;

public final class FungalComposterBlock extends class_2248 implements class_3954 {
    public static final MapCodec<FungalComposterBlock> CODEC = method_54094(FungalComposterBlock::new);
    /**
     * 0 is empty, 3 and 5 are filling, 7 is processing and 8 is ready; addPortion and the tick
     * reach only these values.
     */
    public static final class_2758 LEVEL = class_2758.method_11867("level", 0, 8);
    /**
     * Delay in ticks between reaching 7 and the scheduled change to 8.
     */
    public static final int PROCESSING_TICKS = 40;
    public static final class_6862<class_1792> COMPOSTABLES = class_6862.method_40092(class_7924.field_41197, Evnenor.id("compostables"));

    /**
     * A hollow box with a floor 2 high and four walls 2 thick at full height, open on top so the
     * inside is empty above y=2.
     */
    private static final class_265 SHAPE = class_259.method_17786(
        class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D),
        class_2248.method_9541(0.0D, 2.0D, 0.0D, 2.0D, 16.0D, 16.0D),
        class_2248.method_9541(14.0D, 2.0D, 0.0D, 16.0D, 16.0D, 16.0D),
        class_2248.method_9541(2.0D, 2.0D, 0.0D, 14.0D, 16.0D, 2.0D),
        class_2248.method_9541(2.0D, 2.0D, 14.0D, 14.0D, 16.0D, 16.0D)
    );

    public FungalComposterBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(field_10647.method_11664().method_11657(LEVEL, 0));
    }

    @Override
    public MapCodec<FungalComposterBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{LEVEL});
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        return state.method_11654(LEVEL);
    }

    @Override
    protected class_9062 method_55765(
        class_1799 stack,
        class_2680 state,
        class_1937 level,
        class_2338 pos,
        class_1657 player,
        class_1268 hand,
        class_3965 hit
    ) {
        // Order matters: at 8, harvest runs whatever is held. Non-accepted items then return
        // field_47731. At 7 the item is reported as handled but nothing is consumed.
        int fill = state.method_11654(LEVEL);
        if (fill == 8) {
            harvest(state, level, pos, player);
            return class_9062.field_47728;
        }
        if (!accepts(stack)) return class_9062.field_47731;
        if (fill >= 7) return class_9062.field_47728;
        // Only the server consumes one item via method_57008 and advances the level; the client
        // returns the same result without changes.
        if (level instanceof class_3218 server) {
            stack.method_57008(1, player);
            addPortion(state, server, pos);
        }
        return class_9062.field_47728;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // With no item, only a ready composter responds; otherwise field_5811 is returned.
        return state.method_11654(LEVEL) == 8 ? harvest(state, level, pos, player) : class_1269.field_5811;
    }

    private class_1269 harvest(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        // The reset, the drop, the advancement and the sound happen only on the server, but both
        // sides return field_5812.
        if (level instanceof class_3218) {
            level.method_8652(pos, state.method_11657(LEVEL, 0), 3);
            method_9577(level, pos.method_10084(), new class_1799(EvnenorContent.PURIFIED_ROT, 1));
            EvnenorAdvancements.award(player, "clean_work");
            level.method_8396(null, pos, EvnenorSounds.event("block.fungal_composter.empty"), class_3419.field_15245, 1.0f, 1.0f);
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Only level 7 ripens; a tick arriving at any other level, such as after a reset, does
        // nothing.
        if (state.method_11654(LEVEL) == 7) {
            level.method_8652(pos, state.method_11657(LEVEL, 8), 3);
            level.method_8396(null, pos, EvnenorSounds.event("block.fungal_composter.ready"), class_3419.field_15245, 1.0f, 1.0f);
        }
    }

    public static boolean accepts(class_1799 stack) {
        return stack.method_31574(EvnenorMonsters.FUNGAL_FLESH);
    }

    private static void addPortion(class_2680 state, class_1936 level, class_2338 pos) {
        int fill = state.method_11654(LEVEL);
        // Guards against adding to a processing or ready composter, since CompostContainer calls
        // this too.
        if (fill >= 7) return;
        // Each portion advances the fill level 0 -> 3 -> 5 -> 7
        int next = fill == 0 ? 3 : fill <= 3 ? 5 : 7;
        // Values between steps also jump ahead: fill 1 or 2 gives 5, and 4 to 6 give 7.
        level.method_8652(pos, state.method_11657(LEVEL, next), 3);
        level.method_8396(null, pos, EvnenorSounds.event("block.fungal_composter.fill"), class_3419.field_15245, 0.65f, 1.0f);
        // Particles need a class_3218, while the sound call runs on whatever class_1936 is passed.
        if (level instanceof class_3218 server) {
            server.method_14199(class_2398.field_17741, pos.method_10263() + 0.5D, pos.method_10264() + 0.8D, pos.method_10260() + 0.5D, 7, 0.25D, 0.10D, 0.25D, 0.01D);
        }
        // Reaching 7 schedules the tick in which method_9588 sets 8.
        if (next == 7) level.method_39279(pos, state.method_26204(), PROCESSING_TICKS);
    }

    @Override
    public class_1278 method_17680(class_2680 state, class_1936 level, class_2338 pos) {
        // Each call builds a new container bound to the state seen at that moment.
        return new CompostContainer(state, level, pos);
    }

    /**
     * One-slot inventory over a snapshot of the block state. It starts holding one PURIFIED_ROT at
     * level 8 and empty otherwise. changed limits it to one state change, and each check compares
     * the live state with the snapshot so a stale container does nothing.
     */
    private static final class CompostContainer extends class_1277 implements class_1278 {
        private final class_2680 state;
        private final class_1936 level;
        private final class_2338 pos;
        private boolean changed;

        CompostContainer(class_2680 state, class_1936 level, class_2338 pos) {
            super(state.method_11654(LEVEL) == 8 ? new class_1799(EvnenorContent.PURIFIED_ROT) : class_1799.field_8037);
            this.state = state;
            this.level = level;
            this.pos = pos.method_10062();
        }

        @Override
        public int method_5444() {
            return 1;
        }

        @Override
        public int[] method_5494(class_2350 face) {
            int fill = state.method_11654(LEVEL);
            // Slot 0 is exposed on field_11036 below 7 and on field_11033 at 8; at level 7 no face
            // exposes it.
            return fill < 7 && face == class_2350.field_11036 || fill == 8 && face == class_2350.field_11033 ? new int[]{0} : new int[0];
        }

        @Override
        public boolean method_5437(int slot, class_1799 stack) {
            return !changed && state.method_11654(LEVEL) < 7 && accepts(stack) && level.method_8320(pos).equals(state);
        }

        @Override
        public boolean method_5492(int slot, class_1799 stack, class_2350 face) {
            return face == class_2350.field_11036 && method_5437(slot, stack);
        }

        @Override
        public boolean method_5493(int slot, class_1799 stack, class_2350 face) {
            // Extraction is allowed once, from field_11033 only, when ready, only for PURIFIED_ROT
            // and only while the world state still matches.
            return !changed
                && face == class_2350.field_11033
                && state.method_11654(LEVEL) == 8
                && stack.method_31574(EvnenorContent.PURIFIED_ROT)
                && level.method_8320(pos).equals(state);
        }

        @Override
        public void method_5431() {
            // Returns early once a change was made, or when the world is null or the block no
            // longer matches the snapshot.
            if (changed || level == null || !level.method_8320(pos).equals(state)) return;

            int fill = state.method_11654(LEVEL);
            // At 8 an emptied slot means the rot was taken, so the level resets to 0. Below 7 an
            // accepted item in the slot becomes a portion and is removed with method_5441.
            if (fill == 8 && method_5438(0).method_7960()) {
                changed = true;
                level.method_8652(pos, state.method_11657(LEVEL, 0), 3);
            } else if (fill < 7 && accepts(method_5438(0))) {
                changed = true;
                addPortion(state, level, pos);
                method_5441(0);
            }
        }
    }
}
