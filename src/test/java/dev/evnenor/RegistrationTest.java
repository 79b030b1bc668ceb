/*
 * Checks that the mod's content is wired into the game after boot. Creative tabs must list its
 * items in a fixed order, and decoration blocks must get the right item class. Every mod id and
 * advancement needs English text, and sounds must resolve by name and stand in for vanilla ones.
 * The village location store must keep entries across a save and reload and cope with huge
 * coordinates. entries and item are shared helpers that turn a tab into its item list and a bare
 * name into the item registered under the mod namespace.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    @BeforeAll
    static void boot() {
        Launcher.boot();
    }

    /**
     * Maps each stack in the tab to its item in the tab's own order, so list equality also checks
     * order.
     */
    static List<class_1792> entries(class_1761 tab) {
        return tab.getEntries().stream().map(class_1799::method_7909).toList();
    }

    /**
     * Looks up a bare name under the mod namespace; the decoration test relies on it giving null
     * for blocks that have no item.
     */
    static class_1792 item(String name) {
        return class_7923.field_41178.get(Evnenor.id(name));
    }

    @Test
    void tabsListTheModsItems() {
        List<class_1792> ours = new ArrayList<>();
        // Collects every entry in the evnenor namespace in registry iteration order; the mod tab
        // must list exactly these items, in this same order.
        for (class_1792 item : class_7923.field_41178) if (class_7923.field_41178.method_10221(item).method_12836().equals("evnenor")) ours.add(item);
        class_1761 tab = EvnenorContent.EVNENOR_TAB;
        assertEquals(ours, entries(tab));
        // The first six registered names fix the start of that order.
        assertEquals(List.of("mushroom_golem_spawn_egg", "purified_rot", "fungal_composter", "shroomie_spawn_egg", "red_shroom", "brown_shroom"),
                ours.subList(0, 6).stream().map(i -> class_7923.field_41178.method_10221(i).method_12832()).toList());
        assertEquals("Evnenor", tab.getDisplayName().getString());
        assertSame(EvnenorContent.SHROOMIE_SPAWN_EGG, tab.getIcon().method_7909());
        // Each of the three other tabs looked up here must list exactly the given mod items: five
        // spawn eggs in one, and purified rot and the composter item alone in the other two.
        assertEquals(List.of(EvnenorContent.MUSHROOM_GOLEM_SPAWN_EGG, EvnenorContent.SHROOMIE_SPAWN_EGG, EvnenorMonsters.SPORE_ZOMBIE_EGG,
                EvnenorMonsters.OVERGROWN_SKELETON_EGG, EvnenorMonsters.MYCELIAL_CREEPER_EGG), entries(class_7923.field_44687.get(class_7706.field_40205.value())));
        assertEquals(List.of(EvnenorContent.PURIFIED_ROT), entries(class_7923.field_44687.get(class_7706.field_41062.value())));
        assertEquals(List.of(EvnenorContent.COMPOSTER_ITEM), entries(class_7923.field_44687.get(class_7706.field_40197.value())));
    }

    @Test
    void decorationBlocksGetTheirItemKind() {
        EvnenorDecorations.BLOCKS.forEach((name, block) -> {
            class_1792 item = item(name);
            // The expected item class is chosen by name, first match wins. Wall variants get no
            // item at all. hanging_sign is tested before sign because both end in sign, then
            // lily_pad and _door are checked, and anything else gets the plain block item class.
            // For example, verawood_wall_hanging_sign contains wall, so it expects null.
            Class<?> kind = name.contains("wall") ? null : name.endsWith("hanging_sign") ? class_7707.class : name.endsWith("sign") ? class_1822.class
                    : name.endsWith("lily_pad") ? class_1841.class : name.endsWith("_door") ? class_1765.class : class_1747.class;
            assertEquals(kind, item == null ? null : item.getClass(), name);
            // Every found item is cast to class_1747 here, so each expected class must be a
            // subtype of it, and the item must point back at the very same block object.
            if (item != null) assertSame(block, ((class_1747) item).getBlock(), name);
        });
        var blocks = EvnenorDecorations.BLOCKS;
        // The sign items must carry the matching wall block alongside their standing block.
        assertSame(blocks.get("verawood_wall_sign"), ((class_1822) item("verawood_sign")).getWallBlock());
        assertSame(blocks.get("verawood_wall_hanging_sign"), ((class_7707) item("verawood_hanging_sign")).getWallBlock());
        // Potted mushrooms must have no item registered under their block id.
        EvnenorDecorations.POTTED_MUSHROOMS.values().forEach(pot -> assertNull(class_7923.field_41178.get(class_7923.field_41175.method_10221(pot))));
        // Stairs must be based on the default state of the planks.
        assertSame(blocks.get("verawood_planks").method_9564(), ((class_2510) blocks.get("verawood_stairs")).getBaseState());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyIdAndAdvancementHasItsEnglishLineAndADisplay() {
        // Four registries, each paired with the prefix its language keys use.
        Map<class_2378, String> kinds = Map.of(class_7923.field_41178, "item", class_7923.field_41175, "block", class_7923.field_41177, "entity", class_7923.field_41174, "effect");
        kinds.forEach((registry, kind) -> registry.forEach(entry -> {
            class_2960 id = registry.method_10221(entry);
            // Only evnenor ids are checked, and block items use the block prefix instead of item.
            // The key is prefix, then the id with its colon turned into a dot, so an item ns:path
            // becomes item.ns.path.
            assertTrue(!id.method_12836().equals("evnenor") || Language.has(((entry instanceof class_1747 ? "block" : kind) + "." + id).replace(':', '.')), id + kind);
        }));
        DataResources.json("advancement").forEach((id, json) -> {
            Map<String, Map<String, String>> display = (Map) json.get("display");
            // substring(8) drops the first eight characters, the length of an evnenor: prefix,
            // before the rest is looked up with item. A background must appear on story/root and
            // nowhere else.
            assertTrue(item(display.get("icon").get("id").substring(8)) != null && Language.has(display.get("title").get("translate"))
                    && Language.has(display.get("description").get("translate")) && display.containsKey("background") == id.method_12832().equals("story/root"), id.toString());
        });
    }

    @Test
    void soundsAreRegisteredByExactNameAndReplaceVanillaOnes() {
        // Exactly 33 sound events must exist, each registered under its map key in the mod
        // namespace.
        assertEquals(33, EvnenorSounds.EVENTS.size());
        EvnenorSounds.EVENTS.forEach((name, sound) -> assertSame(sound, class_7923.field_41172.get(Evnenor.id(name)), name));
        assertEquals(Evnenor.id("entity.golem.crack"), EvnenorSounds.golem("crack").id());
        // event returns null rather than throwing for a full id string with a namespace.
        assertNull(EvnenorSounds.event("evnenor:block.mushroom.grow"));
        // substring(13) drops the 13 characters of entity.golem. from each replacement's path, so
        // entity.golem.crack becomes crack, and the six vanilla sounds map in order to these
        // suffixes.
        assertEquals(List.of("attack", "crack", "hurt", "death", "step", "repair"), List.of(class_3417.field_14649, class_3417.field_21076, class_3417.field_14959,
                class_3417.field_15055, class_3417.field_15233, class_3417.field_21077).stream().map(s -> EvnenorSounds.golemReplacement(s).id().method_12832().substring(13)).toList());
        assertSame(EvnenorSounds.event("entity.overgrown_skeleton.shoot"), EvnenorSounds.skeletonReplacement(class_3417.field_14633));
        assertSame(EvnenorSounds.event("entity.mycelial_creeper.primed"), EvnenorSounds.creeperReplacement(class_3417.field_15057));
        // A sound a replacer does not cover comes back as the same object.
        assertSame(class_3417.field_14633, EvnenorSounds.golemReplacement(class_3417.field_14633));
        assertSame(class_3417.field_14649, EvnenorSounds.skeletonReplacement(class_3417.field_14649));
        assertSame(class_3417.field_14633, EvnenorSounds.creeperReplacement(class_3417.field_14633));
    }

    @Test
    void villageLocationsSurviveSaveAndLoad() {
        // Two separate servers are used, so the second sees the villages only through the saved
        // tag, and the check covers serialization.
        MinecraftServer server = new MinecraftServer();
        server.start();
        VillageLocations villages = server.getOverworld().method_17983().method_17924(VillageLocations.TYPE, "evnenor_villages");
        // nearest is empty before anything is added.
        assertTrue(villages.nearest(new class_2338(0, 0, 0)).isEmpty());
        villages.add(new class_2338(100, 70, 0));
        villages.add(new class_2338(-100, 60, 0));
        class_2487 saved = server.getOverworld().method_17983().save();
        MinecraftServer loaded = new MinecraftServer();
        loaded.start();
        loaded.getOverworld().method_17983().load(saved);
        VillageLocations back = loaded.getOverworld().method_17983().method_17924(VillageLocations.TYPE, "evnenor_villages");
        // From (-40, 0, 10) the horizontal squared distances are 3700 to the west entry and 19700
        // to the east one. From (0, 200, 0) both entries are 10000 away horizontally, and the east
        // entry is expected.
        assertEquals(new class_2338(-100, 60, 0), back.nearest(new class_2338(-40, 0, 10)).orElseThrow());
        assertEquals(new class_2338(100, 70, 0), back.nearest(new class_2338(0, 200, 0)).orElseThrow());
    }

    @Test
    void distanceHoldsLargeCoordinatesAndAddIgnoresRepeats() {
        // Each axis differs by 60,000,000, and its square added twice gives 7.2e15, far past int
        // range. The result must be exact, which also shows that the y difference of 300 is
        // ignored.
        assertEquals(7.2e15, VillageLocations.horizontalDistanceSquared(new class_2338(30_000_000, 0, -30_000_000), new class_2338(-30_000_000, 300, 30_000_000)));
        VillageLocations villages = new VillageLocations();
        villages.add(new class_2338(5, 64, 5));
        // Clearing the dirty flag shows that re-adding an equal position changes nothing, while a
        // position differing only in y counts as new.
        villages.setDirty(false);
        villages.add(new class_2338(5, 64, 5));
        assertFalse(villages.isDirty());
        villages.add(new class_2338(5, 65, 5));
        assertTrue(villages.isDirty());
    }
}
