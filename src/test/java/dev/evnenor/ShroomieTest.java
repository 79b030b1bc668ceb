/*
 * Drives ShroomieEntity through a live server: spawning and random looks, trading and its nod
 * animation, restocking, and village homes. It also covers NBT save and load with trade migration,
 * the day schedule of sleeping and working, and fear. The static helpers for ids, time windows,
 * work blocks and offer rebalancing are tested too. Each test gets a fresh server and overworld,
 * stored in the static fields s and w by start before the test body runs, and the helpers build
 * entities and read events from them. until ticks the server until a condition holds, and count
 * tallies recorded world events by object identity.
 */
package dev.evnenor;

import static dev.evnenor.ShroomieOutfit.*;
import static net.minecraft.class_1268.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;

class ShroomieTest {
    static MinecraftServer s;
    static class_3218 w;

    @BeforeAll static void boot() { Launcher.boot(); }
    /**
     * A new server per test keeps entities, time of day and recorded events from leaking between
     * tests.
     */
    @BeforeEach void start() { s = new MinecraftServer(); s.start(); w = s.getOverworld(); }

    /**
     * Sets a fixed outfit so tests do not depend on the random one picked at creation, then places
     * the entity at y 64 and adds it to the world.
     */
    static ShroomieEntity shroomie(ShroomieOutfit outfit, double x, double z) {
        ShroomieEntity e = EvnenorContent.SHROOMIE.method_5883(w);
        e.setOutfit(outfit);
        e.method_5808(x, 64, z, 0, 0);
        w.method_8649(e);
        return e;
    }
    /**
     * Returns the number of ticks taken. The assert runs before every tick, so a condition never
     * met fails after max ticks instead of looping forever.
     */
    static int until(java.util.function.BooleanSupplier done, int max) {
        int t = 0;
        for (; !done.getAsBoolean(); t++) { assertTrue(t < max); s.tick(); }
        return t;
    }
    /**
     * Counts world events whose what() is the very same object; comparison is by identity, not
     * equals.
     */
    static long count(Object what) { return w.getEvents().stream().filter(e -> e.what() == what).count(); }
    /**
     * Advancement progress of the player for story/ id in the mod namespace.
     */
    static class_167 progress(class_3222 p, String id) { return p.method_14236().method_12882(s.method_3851().method_12896(Evnenor.id("story/" + id))); }
    static List<class_1792> sold(List<class_1914> offers) { return offers.stream().map(o -> o.method_8250().method_7909()).toList(); }
    /**
     * Builds an offer in the style of an older save: nine purified rot for two of the item, with
     * the given uses and max uses and zero for the remaining values.
     */
    static class_1914 offer(class_1792 item, int uses, int max) { return new class_1914(new class_9306(EvnenorContent.PURIFIED_ROT, 9), Optional.empty(), new class_1799(item, 2), uses, max, 0, 0, 0); }

    @Test void newShroomieHasRandomLooksAttributesAndRunningGoals() {
        class_3222 p = s.addPlayer(0.5, 64, 0.5);
        class_1799 egg = new class_1799(EvnenorContent.SHROOMIE_SPAWN_EGG);
        p.setStackInHand(MAIN_HAND, egg);
        egg.method_7909().method_7884(new class_1838(w, p, MAIN_HAND, egg, new class_3965(new class_243(5.5, 64, 5.5), class_2350.field_11036, new class_2338(5, 63, 5), false)));
        // The egg was used on the top face of block (5, 63, 5), so the new shroomie is searched
        // for in the cell above.
        ShroomieEntity e = w.method_18467(ShroomieEntity.class, new class_238(5, 64, 5, 6, 65, 6)).getFirst();
        assertEquals(16, e.method_6063());
        assertEquals(0.25, e.method_45325(class_5134.field_23719));
        assertEquals(48, e.method_45325(class_5134.field_23717));
        // One tick must pass before goals run; after it the village goal must be among the running
        // ones.
        s.tick();
        assertTrue(e.field_6201.getRunningGoals().stream().anyMatch(g -> g instanceof ShroomieVillageGoal));
        Set<Object> looks = new HashSet<>();
        // Sixty fresh creations must between them show every look: four hats and four outfits,
        // eight distinct values in a set shared by both types.
        for (int i = 0; i < 60; i++) { ShroomieEntity n = EvnenorContent.SHROOMIE.method_5883(w); looks.add(n.getHat()); looks.add(n.getOutfit()); }
        assertEquals(8, looks.size());
        class_2487 tag = e.writeNbt();
        // Loading the saved tag and then running spawn-egg initialization, twenty times over, must
        // keep the saved hat and outfit, so initialization does not reroll looks read from NBT.
        for (int i = 0; i < 20; i++) {
            ShroomieEntity l = EvnenorContent.SHROOMIE.method_5883(w);
            l.readNbt(tag);
            l.method_5943(w, new class_1266(), class_3730.SPAWN_EGG, null);
            assertEquals(List.of(e.getHat(), e.getOutfit()), List.of(l.getHat(), l.getOutfit()));
        }
    }

    @Test void tradingOpensOffersAwardsAndNods() {
        class_3222 p = s.addPlayer(1.5, 64, 0.5), q = s.addPlayer(0.5, 64, 1.5);
        ShroomieEntity chef = shroomie(CHEF, 0.5, 0.5);
        // p becomes the customer and is shown the chef's offers, while q, trying second, gets a
        // different result.
        assertEquals(class_1269.field_5812, chef.interact(p, MAIN_HAND));
        assertEquals(sold(ShroomieEntity.createTradeOffers(CHEF)), sold(p.getShownOffers()));
        assertEquals(class_1269.field_5811, chef.interact(q, MAIN_HAND));
        // Nine rot go in, and the first trade leaves seven in slot 0 with the bought item in slot
        // 1, so the first chef offer costs two.
        p.method_31548().insertStack(new class_1799(EvnenorContent.PURIFIED_ROT, 9));
        assertTrue(p.trade(0));
        assertTrue(p.method_31548().method_5438(1).method_31574(class_1802.field_8512));
        assertEquals(7, p.method_31548().method_5438(0).method_7947());
        assertEquals(1, chef.getOffers().get(0).method_8249());
        // One trade unlocks the trade advancement and records the chef criterion toward
        // all_trades.
        assertTrue(progress(p, "trade").method_740());
        assertEquals(Set.of("chef"), progress(p, "all_trades").getObtained());
        // The nod stays above zero for ticks 1 to 19 and is zero at tick 20. A second trade at
        // tick 10 does not extend it, so the nod still ends twenty ticks after the first trade.
        for (int i = 1; i < 20; i++) {
            s.tick();
            assertTrue(chef.getTradeNod(0) > 0, "tick " + i);
            if (i == 10) assertTrue(p.trade(0));
        }
        s.tick();
        assertEquals(0, chef.getTradeNod(0));
        // Greet plays once on opening. Reopening at once does not repeat it, but after 40 more
        // ticks it plays again.
        assertEquals(1, count(EvnenorSounds.shroomie("greet")));
        p.closeMerchant();
        chef.interact(p, MAIN_HAND);
        assertEquals(1, count(EvnenorSounds.shroomie("greet")));
        s.tick(40);
        p.closeMerchant();
        chef.interact(p, MAIN_HAND);
        assertEquals(2, count(EvnenorSounds.shroomie("greet")));
        p.closeMerchant();
        // A sneaking player, an overalls shroomie (whose offers load empty in saveAndLoad), and
        // the chef after method_18403 at its own block all get the refusing result.
        q.setSneaking(true);
        assertEquals(class_1269.field_5811, chef.interact(q, MAIN_HAND));
        assertEquals(class_1269.field_5811, shroomie(OVERALLS, 2.5, 2.5).interact(p, MAIN_HAND));
        chef.method_18403(chef.method_24515());
        assertEquals(class_1269.field_5811, chef.interact(p, MAIN_HAND));
    }

    @Test void restockNeedsAWorkBlockDuringWorkingHours() {
        ShroomieEntity chef = shroomie(CHEF, 0.5, 0.5);
        // method_8244 adds a use, so each offer is used until method_8255 reports it spent.
        chef.getOffers().forEach(o -> { while (!o.method_8255()) o.method_8244(); });
        class_2487 tag = chef.writeNbt();
        // A restock time of 0 makes a restock due at once; the chef is rebuilt from the tag so the
        // new entity picks it up.
        tag.method_10544("EvnenorNextRestock", 0);
        chef.method_31472();
        ShroomieEntity c = EvnenorContent.SHROOMIE.method_5883(w);
        c.readNbt(tag);
        w.method_8649(c);
        // 2000 is inside the working window, yet with no work block nearby the offers stay spent
        // after 200 ticks.
        w.setTimeOfDay(2000);
        s.tick(200);
        assertTrue(c.getOffers().get(0).method_8255());
        // This is the block the chef cooks at in villageGoalSleepsWorksAndWanders. Two blocks away
        // it lets the next restock reset uses to 0 and schedule the following one 24000 ticks
        // later, so a use made afterwards stays.
        w.method_8652(c.method_24515().method_10069(2, 0, 0), class_2246.field_16334.method_9564(), 3);
        s.tick(200);
        assertEquals(0, c.getOffers().get(0).method_8249());
        assertEquals(w.method_8510() + 24000, c.writeNbt().method_10537("EvnenorNextRestock"));
        c.getOffers().get(0).method_8244();
        s.tick(200);
        assertEquals(1, c.getOffers().get(0).method_8249());
    }

    @Test void homeIsTheVillageStartCentreOrOwnBlock() {
        ShroomieEntity alone = shroomie(PEASANT, 0.5, 0.5);
        // A village start with one piece at (100, 64, 100) is registered. The shroomie placed near
        // it must take that position as its home centre, while the one at the origin gets its own
        // block (0, 64, 0).
        w.method_27056().addStart(new class_3449(new MushroomVillageStructure(new class_3195.class_7302("")), new class_1923(6, 6),
                List.of(new MushroomVillagePiece(new class_2338(100, 64, 100), 64, 1L))));
        ShroomieEntity resident = shroomie(PEASANT, 120.5, 90.5);
        s.tick();
        assertEquals(new class_2338(0, 64, 0), alone.villageHome().center());
        assertEquals(new class_2338(100, 64, 100), resident.villageHome().center());
    }

    @Test void saveAndLoad() {
        ShroomieEntity p = shroomie(PEASANT, 0.5, 0.5);
        p.setHat(ShroomieHat.GOLDEN);
        // A home with one optional position set, a golden hat and one used offer must round-trip
        // along with the restock time.
        p.setVillageHome(new ShroomieHome(new class_2338(1, 64, 2), Optional.of(new class_2338(3, 64, 4)), Optional.empty()));
        p.getOffers().get(0).method_8244();
        class_2487 tag = p.writeNbt();
        ShroomieEntity l = EvnenorContent.SHROOMIE.method_5883(w);
        l.readNbt(tag);
        assertEquals(List.of(p.villageHome(), ShroomieHat.GOLDEN, PEASANT, 1), List.of(l.villageHome(), l.getHat(), l.getOutfit(), l.getOffers().get(0).method_8249()));
        assertEquals(tag.method_10537("EvnenorNextRestock"), l.writeNbt().method_10537("EvnenorNextRestock"));
        // These two offers stand in for an older save: a sapling at 5 of 6 uses and another item
        // at 1 of 4, marked as trade version 2.
        class_1916 old = new class_1916();
        old.add(offer(class_1802.field_8606, 5, 6));
        old.add(offer(class_1802.field_8116, 1, 4));
        tag.method_10566("Offers", old.toNbt());
        tag.method_10569("EvnenorTradeVersion", 2);
        l = EvnenorContent.SHROOMIE.method_5883(w);
        l.readNbt(tag);
        // Version 2 offers are rebuilt into the current peasant list, with uses moved to new
        // indexes by item. The sapling offer's cost count becomes 6, and the moved uses persist
        // through another save, as the reload into again shows.
        assertEquals(sold(ShroomieEntity.createTradeOffers(PEASANT)), sold(l.getOffers()));
        assertEquals(List.of(0, 2, 0, 0, 1, 0, 0), l.getOffers().stream().map(class_1914::method_8249).toList());
        assertEquals(6, l.getOffers().get(1).method_57556().count());
        ShroomieEntity again = EvnenorContent.SHROOMIE.method_5883(w);
        again.readNbt(l.writeNbt());
        assertEquals(2, again.getOffers().get(1).method_8249());
        // Versions 0 and 4 bring back unused offers and a restock time of 0.
        for (int version : new int[] {0, 4}) {
            tag.method_10569("EvnenorTradeVersion", version);
            l = EvnenorContent.SHROOMIE.method_5883(w);
            l.readNbt(tag);
            assertEquals(0, l.writeNbt().method_10537("EvnenorNextRestock"));
            assertEquals(0, l.getOffers().stream().mapToInt(class_1914::method_8249).sum());
        }
        // With version 3 and an overalls outfit written into the tag, the offers load empty.
        tag.method_10569("EvnenorTradeVersion", 3);
        OVERALLS.save(tag);
        l.readNbt(tag);
        assertTrue(l.getOffers().isEmpty());
        // Without an outfit key, the outfit comes from legacyVariant of the entity's UUID and no
        // uses are kept.
        tag.remove("EvnenorOutfit");
        l = EvnenorContent.SHROOMIE.method_5883(w);
        l.readNbt(tag);
        assertEquals(ShroomieOutfit.legacyVariant(l.method_5667()), l.getOutfit());
        assertEquals(0, l.getOffers().stream().mapToInt(class_1914::method_8249).sum());
    }

    @Test void villageGoalSleepsWorksAndWanders() {
        // The console command builds a village at the origin at y 64, and its residents are then
        // gathered from a box around that point.
        s.runConsoleLine("evnenor village 5 0 64 0");
        List<ShroomieEntity> all = w.method_18467(ShroomieEntity.class, new class_238(-40, 60, -40, 60, 70, 60));
        ShroomieEntity chef = all.stream().filter(e -> e.getOutfit() == CHEF).findFirst().orElseThrow();
        // After 18000 ticks the chef lies in its home's bed, and the bed block reports occupied.
        s.tick(18000);
        class_2338 bed = chef.villageHome().bed().orElseThrow();
        assertEquals(Optional.of(bed), chef.method_18398());
        assertTrue(w.method_8320(bed).method_11654(class_2244.field_9968));
        ShroomieEntity peasant = all.stream().filter(e -> e.getOutfit() == PEASANT).findFirst().orElseThrow(),
                overalls = all.stream().filter(e -> e.getOutfit() == OVERALLS).findFirst().orElseThrow();
        assertTrue(peasant.method_6113() && overalls.method_6113());
        // A spore zombie placed 0.4 blocks from the sleeping peasant must wake it within 10 ticks
        // at its own height of 64. Breaking the overalls' bed wakes that one too. Within 30 ticks
        // the peasant must be more than 3 blocks away, a squared distance over 9.
        SporeZombie z = EvnenorMonsters.SPORE_ZOMBIE.method_5883(w);
        z.method_5808(peasant.method_23317() + 0.4, peasant.method_23318(), peasant.method_23321(), 0, 0);
        w.method_8649(z);
        w.removeBlock(overalls.method_18398().orElseThrow());
        until(() -> !peasant.method_6113(), 10);
        assertEquals(64, peasant.method_23318());
        s.tick(30);
        assertFalse(overalls.method_6113());
        assertTrue(peasant.method_5858(z) > 9);
        z.method_31472();
        // Ticks until the world clock reads 26000, which the window test puts in working time, so
        // the chef must be up and its bed free.
        s.tick(26000 - (int) w.method_8532());
        assertFalse(chef.method_6113());
        assertFalse(w.method_8320(bed).method_11654(class_2244.field_9968));
        until(() -> chef.getWorkActivity() == ShroomieWork.COOKING, 600);
        class_2338 at = chef.method_24515();
        class_2338 smoker = null;
        // Searches the 3 by 3 blocks around the chef at its own height for the block it cooks at,
        // keeping a copy of the found position.
        for (class_2338 q : class_2338.method_10097(at.method_10069(-1, 0, -1), at.method_10069(1, 0, 1))) if (w.method_8320(q).method_27852(class_2246.field_16334)) smoker = q.method_10062();
        assertNotNull(smoker);
        s.tick(40);
        assertTrue(count(class_2398.field_11251) > 0);
        assertEquals(ShroomieWork.COOKING, chef.getWorkActivity());
        // Cooking must produce particles and last more than 150 ticks but end within 330, and
        // meanwhile every resident must stay inside its home square.
        assertTrue(until(() -> chef.getWorkActivity() != ShroomieWork.COOKING, 330) > 150);
        for (ShroomieEntity e : all) assertTrue(e.villageHome().contains(e.method_24515()));
        until(() -> chef.getWorkActivity() == ShroomieWork.COOKING, 600);
        // Night time, or losing the work block, must stop cooking on the very next tick.
        w.setTimeOfDay(13000);
        s.tick();
        assertEquals(ShroomieWork.NONE, chef.getWorkActivity());
        w.setTimeOfDay(2000);
        until(() -> chef.getWorkActivity() == ShroomieWork.COOKING, 600);
        w.removeBlock(smoker);
        s.tick();
        assertEquals(ShroomieWork.NONE, chef.getWorkActivity());
    }

    @Test void fearFleesDropsTheCustomerAndPanicsAtMostEvery200Ticks() {
        // Three shroomies stand 30 blocks apart, each with a player beside it, and the zombie
        // starts 3 blocks from the overalls.
        ShroomieEntity e = shroomie(OVERALLS, 0.5, 0.5), chef = shroomie(CHEF, 30.5, 0.5), fisher = shroomie(FISHER, 60.5, 0.5);
        class_3222 p = s.addPlayer(31.5, 64, 0.5), q = s.addPlayer(61.5, 64, 0.5);
        SporeZombie z = EvnenorMonsters.SPORE_ZOMBIE.method_5883(w);
        z.method_5808(3.5, 64, 0.5, 0, 0);
        w.method_8649(z);
        s.tick(40);
        // After 40 ticks the overalls must have fled more than 5 blocks, a squared distance over
        // 25.
        assertTrue(e.method_5858(z) > 25);
        chef.interact(p, MAIN_HAND);
        fisher.interact(q, MAIN_HAND);
        // Hurting the chef and setting the fisher on fire must each drop their open customer.
        chef.method_5643(w.getDamageSources().playerAttack(p), 1);
        fisher.setOnFireFor(100);
        // The zombie is moved back to 3 blocks east of the overalls every tick for 360 ticks. Only
        // two panic sounds may play over the whole test, and the overalls must stay inside its
        // home square while fleeing.
        for (int i = 0; i < 360; i++) {
            z.method_5808(e.method_23317() + 3, 64, e.method_23321(), 0, 0);
            s.tick();
            assertTrue(e.villageHome().contains(e.method_24515()));
        }
        assertEquals(2, count(EvnenorSounds.shroomie("panic")));
        assertNull(chef.method_8257());
        assertNull(fisher.method_8257());
    }

    @Test void idsVariantsHomeSquareWindowsAndWorkBlocks() {
        // Out-of-range ids -1 and 4 both fall back to the same default (RED hat, OVERALLS outfit),
        // while id 3 resolves normally.
        assertEquals(List.of(ShroomieHat.RED, ShroomieHat.RED, ShroomieHat.PURPLE), List.of(ShroomieHat.byId(-1), ShroomieHat.byId(4), ShroomieHat.byId(3)));
        assertEquals(List.of(OVERALLS, OVERALLS, PEASANT), List.of(byId(-1), byId(4), byId(3)));
        assertEquals(List.of(FISHER, PEASANT), List.of(legacyVariant(new UUID(0, 5)), legacyVariant(new UUID(0, 0xFFFFFFFBL))));
        ShroomieHome h = new ShroomieHome(new class_2338(0, 64, 0), Optional.empty(), Optional.empty());
        // The home square reaches 23 blocks from the centre on x and z, and height is ignored; 24
        // is outside.
        assertTrue(h.contains(new class_2338(23, 300, -23)));
        assertFalse(h.contains(new class_2338(24, 64, 0)) || h.contains(new class_2338(0, 64, -24)));
        // A centre at Integer.MAX_VALUE and a point at Integer.MIN_VALUE must not count as inside,
        // so the distance check must not wrap around on int overflow.
        assertFalse(new ShroomieHome(new class_2338(Integer.MAX_VALUE, 0, 0), Optional.empty(), Optional.empty()).contains(new class_2338(Integer.MIN_VALUE, 0, 0)));
        String windows = "";
        // Times are read within a 24000-tick day, negatives included: -2000 acts as 22000, -1000
        // as 23000 and 26000 as 2000. Sleep runs from 12000 to 22999 and work from 2000 to 8999,
        // both inclusive.
        for (long t : new long[] {11999, 12000, 22999, 23000, -2000, -1000, 1999, 2000, 8999, 9000, 26000})
            windows += (ShroomieHome.sleepingTime(t) ? "s" : "") + (ShroomieHome.workingTime(t) ? "w" : "") + ",";
        assertEquals(",s,s,,s,,,w,w,,w,", windows);
        String work = "";
        // One row per outfit in declaration order and one digit per candidate block. The first
        // outfit accepts none, and the last accepts both the third block and the fungal composter.
        for (ShroomieOutfit o : ShroomieOutfit.values()) {
            for (class_2248 b : List.of(class_2246.field_16334, class_2246.field_16328, class_2246.field_17563, EvnenorContent.FUNGAL_COMPOSTER))
                work += ShroomieHome.isWorkBlock(o, b.method_9564()) ? 1 : 0;
            work += ",";
        }
        assertEquals("0000,0100,1000,0011,", work);
    }

    @Test void fromPlanTakesTheNearestBedHeadAndWorkBlock() {
        // Plan keys are relative, so homes are shifted by (100, 64, 100). No bed head or
        // acceptable work block in the plan may be strictly closer to the resident's position than
        // the one fromPlan picked, and only overalls residents get no work block.
        MushroomVillagePlan plan = MushroomVillagePlan.create(class_5819.method_43049(7), 8);
        for (MushroomVillagePlan.Resident r : plan.residents()) {
            ShroomieHome h = ShroomieHome.fromPlan(new class_2338(100, 64, 100), plan, r);
            assertEquals(r.outfit() == OVERALLS, h.work().isEmpty());
            for (var e : plan.blocks().entrySet()) {
                class_2338 at = e.getKey().method_10069(100, 64, 100);
                double d = e.getKey().method_10262(r.position());
                if (ShroomieHome.isBedHead(e.getValue()) && !at.equals(h.bed().get())) assertTrue(d >= h.bed().get().method_10069(-100, -64, -100).method_10262(r.position()));
                if (ShroomieHome.isWorkBlock(r.outfit(), e.getValue()) && !at.equals(h.work().get())) assertTrue(d >= h.work().get().method_10069(-100, -64, -100).method_10262(r.position()));
            }
            assertTrue(ShroomieHome.isBedHead(plan.blocks().get(h.bed().get().method_10069(-100, -64, -100))));
            h.work().ifPresent(p -> assertTrue(ShroomieHome.isWorkBlock(r.outfit(), plan.blocks().get(p.method_10069(-100, -64, -100)))));
        }
    }

    @Test void rebalancePairsByItemAndCapsMigrationKeepsTermsAndNodStaysInBounds() {
        class_1916 old = new class_1916();
        old.addAll(List.of(offer(class_1802.field_8512, 5, 9), offer(class_1802.field_8512, 1, 9), offer(class_1802.field_8373, 9, 9), offer(class_1802.field_8229, 20, 30)));
        // Expected uses after rebalancing, listed by the outfit's current offer order, with
        // unmatched new offers left at 0.
        assertEquals(List.of(5, 6, 8, 0, 0, 0, 0), ShroomieEntity.rebalanceSavedOffers(CHEF, old).stream().map(class_1914::method_8249).toList());
        old = new class_1916();
        old.addAll(List.of(offer(class_1802.field_8116, 3, 9), offer(class_1802.field_8680, 5, 5), offer(class_1802.field_8606, 1, 9)));
        assertEquals(List.of(0, 1, 0, 0, 3, 4, 0), ShroomieEntity.rebalanceSavedOffers(PEASANT, old).stream().map(class_1914::method_8249).toList());
        // A null saved list gives null back.
        assertNull(ShroomieEntity.rebalanceSavedOffers(CHEF, null));
        old = new class_1916();
        class_1914 other = offer(class_1802.field_8512, 1, 2), sapling = offer(class_1802.field_8606, 3, 5);
        // The migrated sapling offer must keep its terms: result count 2, cost 9, 3 uses, max 5,
        // and the -1 set by method_19273. The other offer stays the same object, and null input is
        // accepted.
        sapling.method_19273(-1);
        old.addAll(List.of(other, sapling));
        ShroomieEntity.migratePeasantSaplingTrade(old);
        ShroomieEntity.migratePeasantSaplingTrade(null);
        class_1914 m = old.get(1);
        assertSame(other, old.get(0));
        assertTrue(m.method_8250().method_31574(EvnenorDecorations.BLOCKS.get("verawood_sapling").method_8389()));
        assertEquals(List.of(2, 9, 3, 5, -1), List.of(m.method_8250().method_7947(), m.method_57556().count(), m.method_8249(), m.method_8248(), m.method_19277()));
        // tradeNod is zero at 0 and 20 and for negative or NaN input. It peaks at 0.18 at tick 10
        // and is 0.09 at ticks 5 and 15, rising and falling linearly.
        assertEquals(List.of(0F, 0F, 0F, 0F), List.of(ShroomieAnimation.tradeNod(0), ShroomieAnimation.tradeNod(20), ShroomieAnimation.tradeNod(-1), ShroomieAnimation.tradeNod(Float.NaN)));
        assertEquals(0.18F, ShroomieAnimation.tradeNod(10), 1e-6);
        assertEquals(0.09F, ShroomieAnimation.tradeNod(5), 1e-6);
        assertEquals(0.09F, ShroomieAnimation.tradeNod(15), 1e-6);
    }
}
