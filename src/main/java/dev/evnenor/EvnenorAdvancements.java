/*
 * Grants story advancements from server events. award marks one criterion of evnenor:story/<id>.
 * initialize adds two hooks. A block-break hook removes a broken verawood_sapling's position from
 * that level's SaplingOwners. A tick hook runs when method_3780() is a multiple of 20, and for
 * each online player it syncs quiet_hunt criteria with the mushroom colors carried, awards
 * bright_head while MushroomArmor.LIGHT is worn, and awards verawood for each level whose
 * SaplingOwners.claim returns true for the player's UUID.
 */
package dev.evnenor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

public final class EvnenorAdvancements {
    private EvnenorAdvancements() {}

    public static void award(class_1657 player, String id) {
        award(player, id, "done");
    }

    /**
     * Returns quietly for a player that is not a class_3222, or when no advancement story/<id> is
     * found, so an unknown id or criterion name raises no error.
     */
    public static void award(class_1657 player, String id, String criterion) {
        if (!(player instanceof class_3222 serverPlayer)) return;
        class_8779 advancement = serverPlayer.method_37908().method_8503().method_3851()
                .method_12896(Evnenor.id("story/" + id));
        if (advancement != null) serverPlayer.method_14236().method_12878(advancement, criterion);
    }

    /**
     * Scans every non-empty slot and collects only red, brown, golden and purple, never glowing.
     * The set means two slots of red_shroom still add "red" once.
     */
    static Set<String> collectedColors(class_1263 inventory) {
        var colors = new HashSet<String>();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            var stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;
            for (String color : List.of("red", "brown", "golden", "purple")) {
                if (stack.method_31574(EvnenorDecorations.BLOCKS.get(color + "_shroom").method_8389()))
                    colors.add(color);
            }
        }
        return colors;
    }

    /**
     * quiet_hunt's criteria are named after the colors. Each pass re-marks every color currently
     * held until method_740() on the progress is true, after which nothing is done.
     */
    private static void reconcileCollection(class_3222 player) {
        var advancement = player.method_37908().method_8503().method_3851()
                .method_12896(Evnenor.id("story/quiet_hunt"));
        if (advancement != null && !player.method_14236().method_12882(advancement).method_740())
            for (String color : collectedColors(player.method_31548()))
                player.method_14236().method_12878(advancement, color);
    }

    public static void initialize() {
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, entity) -> {
            if (level instanceof class_3218 server && state.method_27852(EvnenorDecorations.BLOCKS.get("verawood_sapling")))
                SaplingOwners.get(server).remove(pos);
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Example: a value of 40 passes and 41 returns at once, so players are scanned only on
            // multiples of 20.
            if (server.method_3780() % 20 != 0) return;
            for (var player : server.method_3760().method_14571()) {
                reconcileCollection(player);
                if (MushroomArmor.equipped(player, MushroomArmor.LIGHT)) award(player, "bright_head");
                for (var level : server.method_3738()) {
                    if (SaplingOwners.get(level).claim(player.method_5667())) award(player, "verawood");
                }
            }
        });
    }
}
