/*
 * Runs the evnenor command tree on a freshly started server in each test and checks the console
 * lines it prints. It also checks the golem, residents and loot containers a village build leaves,
 * the permission and range errors, tab completion and the locate aliases. Because server() is
 * called per test, entity counts never carry over between tests.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.DataResources;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2621;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class CommandsTest {
    /**
     * Boots the loader and then starts a new server, so each caller gets a world with no earlier
     * villages.
     */
    static MinecraftServer server() {
        Launcher.boot();
        MinecraftServer server = new MinecraftServer();
        server.start();
        return server;
    }

    static long count(class_3218 world, Class<?> type) {
        return world.getEntities().stream().filter(type::isInstance).count();
    }

    @Test
    void villageWithHousesAndPosBuildsItsBlocksLootAndResidents() throws Exception {
        MinecraftServer server = server();
        List<String> out = new ArrayList<>();
        // The command returns the plot count, 5. The report names 8, 64, 8 although 0 64 0 was
        // requested.
        assertEquals(5, server.method_3734().method_9235().execute("evnenor village 5 0 64 0", server.createConsoleSource(out)));
        assertEquals(List.of("Built a mushroom village of 5 plots with 5 residents around 8, 64, 8"), out);
        class_3218 world = server.getOverworld();
        // One golem for the village and one resident per plot.
        assertEquals(1, count(world, MushroomGolem.class));
        assertEquals(5, count(world, ShroomieEntity.class));
        var tables = DataResources.json("loot_table");
        class_3222 player = server.addPlayer(8, 64, 8);
        int containers = 0;
        // Scans a 97 by 97 area from -40 to 56 on x and z, with y from 60 to 71, counting loot
        // containers.
        for (int x = -40; x <= 56; x++)
            for (int z = -40; z <= 56; z++)
                for (int y = 60; y < 72; y++)
                    if (world.method_8321(new class_2338(x, y, z)) instanceof class_2621 c) {
                        containers++;
                        String table = tables.get(c.lootTable().value()).toString();
                        // After the player uses the block, the item in slot 0 must appear by name
                        // in that container's loot table text.
                        player.useOnBlock(new class_2338(x, y, z), class_2350.field_11036);
                        assertTrue(table.contains("name=" + c.method_5438(0).method_7909()), table);
                    }
        assertTrue(containers >= 5, "containers " + containers);
    }

    @Test
    void bareVillageBuildsAtTheConsolePosition() {
        MinecraftServer server = server();
        String line = server.runConsoleLine("evnenor village").get(0);
        // The backreference \1 forces the resident count to equal the plot count. Word 5 of the
        // line is that number, which is parsed back below.
        assertTrue(line.matches("Built a mushroom village of (\\d+) plots with \\1 residents around 8, 64, 8"), line);
        assertEquals(1, count(server.getOverworld(), MushroomGolem.class));
        assertEquals(Integer.parseInt(line.split(" ")[5]), count(server.getOverworld(), ShroomieEntity.class));
    }

    @Test
    void errorsArePrintedAsTheirMessages() {
        MinecraftServer server = server();
        // An unsuitable site, an unloaded position and a house count over the maximum of 10 each
        // print only their message.
        assertEquals(List.of("This site does not suit a mushroom village"), server.runConsoleLine("evnenor village 5 -120 64 0"));
        assertEquals(List.of("That position is not loaded"), server.runConsoleLine("evnenor village 5 100000 64 100000"));
        assertEquals(List.of("Integer must not be more than 10, found 11 at position 16: ...r village <--[HERE]"), server.runConsoleLine("evnenor village 11"));
        // At permission level 1 the command is not visible, so dispatch fails as an unknown
        // command.
        var e = assertThrows(CommandSyntaxException.class, () -> server.method_3734().method_9235()
                .execute("evnenor village 5 0 64 0", server.createConsoleSource(new ArrayList<>()).withPermission(1)));
        assertTrue(e.getMessage().startsWith("Unknown command"), e.getMessage());
        // None of the failed runs may have spawned a resident.
        assertEquals(0, count(server.getOverworld(), ShroomieEntity.class));
    }

    @Test
    void housesSuggestionsFilterByWhatWasTyped() {
        MinecraftServer server = server();
        var dispatcher = server.method_3734().method_9235();
        var source = server.createConsoleSource(new ArrayList<>());
        // Suggestions are filtered by the typed prefix: after "1" only 10 remains, and empty input
        // lists random followed by 3 to 10.
        assertEquals("[10]", dispatcher.getCompletionSuggestions("evnenor village 1", source).join().toString());
        assertEquals("[random, 3, 4, 5, 6, 7, 8, 9, 10]", dispatcher.getCompletionSuggestions("evnenor village ", source).join().toString());
    }

    @Test
    void locateAliasesAnswerAsTheLocateCommand() {
        MinecraftServer server = server();
        // Both aliases must print exactly what the full locate structure command prints.
        List<String> answer = server.runConsoleLine("locate structure evnenor:mushroom_village");
        assertEquals(List.of("Could not find a structure of type \"evnenor:mushroom_village\" nearby"), answer);
        assertEquals(answer, server.runConsoleLine("locate evnenor:village"));
        assertEquals(answer, server.runConsoleLine("evnenor locate village"));
    }
}
