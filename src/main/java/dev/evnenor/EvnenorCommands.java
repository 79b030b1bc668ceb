/*
 * Registers operator commands that locate or build mushroom villages. The first form, locate
 * evnenor:village, and the second, evnenor locate village, both run the command string locate
 * structure evnenor:mushroom_village. evnenor village builds a village where the source stands or
 * at a given position, with an optional house count from 3 to 10. Without a count, 0 is passed so
 * the plan picks its own. spawn checks that chunks are loaded, creates a MushroomVillagePlan,
 * finds a site with MushroomVillageFeature, places the plan there and reports plot and resident
 * counts.
 */
package dev.evnenor;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public final class EvnenorCommands {
    /**
     * Thrown when findSite returns an empty Optional; the message text comes from a translation
     * key.
     */
    private static final SimpleCommandExceptionType UNSUITABLE_SITE = new SimpleCommandExceptionType(
            class_2561.method_43471("commands.evnenor.village.unsuitable_site"));

    public static void initialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, access, environment) -> register(dispatcher));
    }

    static void register(CommandDispatcher<class_2168> dispatcher) {
        // Needs permission level 2. This alias and "evnenor locate village" both run the same
        // structure locate.
        dispatcher.register(class_2170.method_9247("locate")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("evnenor:village").executes(c -> locate(c.getSource()))));
        dispatcher.register(class_2170.method_9247("evnenor")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("locate").then(class_2170.method_9247("village").executes(c -> locate(c.getSource()))))
                .then(class_2170.method_9247("village")
                        .executes(c -> spawn(c.getSource(), 0, class_2338.method_49638(c.getSource().method_9222())))
                        .then(class_2170.method_9247("random")
                                .executes(c -> spawn(c.getSource(), 0, class_2338.method_49638(c.getSource().method_9222())))
                                .then(class_2170.method_9244("pos", class_2262.method_9698())
                                        .executes(c -> spawn(c.getSource(), 0, class_2262.method_9696(c, "pos")))))
                        .then(class_2170.method_9244("houses", IntegerArgumentType.integer(3, 10))
                                .suggests((c, builder) -> {
                                    // Suggests each count from 3 to 10 whose digits start with the
                                    // typed text. Example: typed "1" suggests only 10, while empty
                                    // text suggests all eight.
                                    for (int houses = 3; houses <= 10; houses++) {
                                        if (Integer.toString(houses).startsWith(builder.getRemaining()))
                                            builder.suggest(houses);
                                    }
                                    return builder.buildFuture();
                                })
                                .executes(c -> spawn(c.getSource(), IntegerArgumentType.getInteger(c, "houses"),
                                        class_2338.method_49638(c.getSource().method_9222())))
                                .then(class_2170.method_9244("pos", class_2262.method_9698())
                                        .executes(c -> spawn(c.getSource(), IntegerArgumentType.getInteger(c, "houses"),
                                                class_2262.method_9696(c, "pos")))))));
    }

    /**
     * Runs the locate command string through the server's dispatcher with this same source, so the
     * result count and any error belong to that command.
     */
    private static int locate(class_2168 source) throws CommandSyntaxException {
        return source.method_9211().method_3734().method_9235().execute(
                "locate structure evnenor:mushroom_village", source);
    }

    /**
     * Returns the plot count as the command result. Every check throws before placePlan, so a
     * failed chunk or site check places nothing.
     */
    private static int spawn(class_2168 source, int houses, class_2338 origin) throws CommandSyntaxException {
        var level = source.method_9225();
        // The origin's chunk anchors the load check. Example: chunk (4, -1) requires chunks (2,
        // -3) through (6, 1), 25 in all, and the first unloaded one throws the error created from
        // class_2262.field_10703.
        var chunk = new class_1923(origin);
        // the whole 5x5 chunk area around the origin must be loaded
        for (var pos : class_1923.method_19281(new class_1923(chunk.field_9181 - 2, chunk.field_9180 - 2), new class_1923(chunk.field_9181 + 2, chunk.field_9180 + 2)).toList())
            if (!level.method_8477(pos.method_8323())) throw class_2262.field_10703.create();
        // One random source drives both plan creation and placement.
        var random = level.method_8409();
        // 0 means no count was typed, so the plan chooses. Any other value is already held to
        // 3..10 by the argument type.
        var plan = houses == 0 ? MushroomVillagePlan.create(random) : MushroomVillagePlan.create(random, houses);
        var site = MushroomVillageFeature.findSite(level, origin, plan).orElseThrow(UNSUITABLE_SITE::create);
        new MushroomVillageFeature().placePlan(level, site, plan, random);
        // The reported coordinates come from the site's center, not from the origin the command
        // was given.
        class_2338 center = site.center();
        source.method_9226(() -> class_2561.method_43469("commands.evnenor.village.success",
                plan.plots().size(), plan.residents().size(), center.method_10263(), center.method_10264(), center.method_10260()), true);
        return plan.plots().size();
    }
}
