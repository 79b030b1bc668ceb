/*
 * Boots the launcher once for the class, then checks three things. Content added under the evnenor
 * namespace can be looked up by id in the class_7923 tables. The mixin agent left no target
 * untransformed, and class_1548 has a releaseSpores method. A freshly started server's console
 * answers a meaningless word and the bare evnenor command with error lines.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.launch.Launcher;
import net.fabricmc.loader.launch.MixinAgent;
import net.minecraft.class_1548;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    @Test
    void onInitializeRegistersTheContent() {
        assertNotNull(class_7923.field_41177.get(Evnenor.id("shroomie")));
        assertNotNull(class_7923.field_41178.get(Evnenor.id("purified_rot")));
        for (String color : List.of("red", "brown", "golden", "purple", "glowing"))
            assertNotNull(class_7923.field_41175.get(Evnenor.id(color + "_shroom")), color);
        assertEquals(MushroomUpgradeRecipe.SERIALIZER, class_7923.field_41189.get(Evnenor.id("mushroom_upgrade")));
    }

    @Test
    void everyMixinTargetIsTransformed() throws Exception {
        // Comparing against Set.of() rather than asserting isEmpty makes a failure print the names
        // that were left untransformed.
        assertEquals(Set.of(), MixinAgent.untransformedTargets());
        assertTrue(MixinAgent.transformed().contains(class_1548.class.getName()));
        // The method is looked for by reflection among declared methods and matched by a substring
        // of its name, so any declared method whose name contains releaseSpores passes.
        assertTrue(java.util.Arrays.stream(class_1548.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("releaseSpores")));
    }

    @Test
    void consoleReportsUnknownAndIncompleteCommands() {
        MinecraftServer server = new MinecraftServer();
        server.start();
        // Only the first returned line is checked, and only by prefix, so the text after the error
        // phrase may vary.
        assertTrue(server.runConsoleLine("nonsense").get(0).startsWith("Unknown command"));
        assertTrue(server.runConsoleLine("evnenor").get(0).startsWith("Incomplete command"));
    }
}
