/*
 * Fabric entry point for the mod. onInitialize calls the static initialize method of eight
 * classes, sounds first and advancements last, and id builds identifiers from MOD_ID and a path.
 */
package dev.evnenor;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public final class Evnenor implements ModInitializer {
    public static final String MOD_ID = "evnenor";

    /**
     * Builds identifiers in the evnenor namespace, e.g. id("x") gives evnenor:x.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        EvnenorSounds.initialize();
        EvnenorContent.initialize();
        EvnenorDecorations.initialize();
        MushroomArmor.initialize();
        EvnenorMonsters.initialize();
        EvnenorWorldgen.initialize();
        EvnenorCommands.initialize();
        EvnenorAdvancements.initialize();
    }
}
