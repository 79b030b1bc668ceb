/*
 * Runs the three fungal monsters, their infection effect, food, eggs and spawning against a server
 * with one player at the origin. JUnit makes a new instance per test and the server is an instance
 * field started in start(), so every test has its own world. The helpers spawn at y 64 and collect
 * class_1295 entities. They also tick until a condition holds within 200 ticks and search recorded
 * sound events by name suffix and exact pitch.
 */
package dev.evnenor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MonstersTest {
    MinecraftServer server = new MinecraftServer();
    class_3218 world;
    class_3222 player;

    @BeforeAll
    static void boot() { Launcher.boot(); }

    @BeforeEach
    void start() {
        server.start();
        world = server.getOverworld();
        player = server.addPlayer(0.5, 64, 0.5);
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        entity.setPosition(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    List<class_1295> clouds() { return world.getEntities().stream().filter(e -> e instanceof class_1295).map(e -> (class_1295) e).toList(); }

    void until(java.util.function.BooleanSupplier done) {
        // Checks the condition before each tick and fails once 200 ticks pass without it holding.
        for (int t = 0; !done.getAsBoolean(); t++) { assertTrue(t < 200); server.tick(); }
    }

    boolean heard(String sound, float pitch) {
        // The second detail value must equal pitch exactly, with no tolerance, so 0.8F must match
        // the float that was played.
        return world.getEvents().stream().anyMatch(e -> e.kind().equals("sound") && e.what().toString().endsWith(sound) && ((float[]) e.detail())[1] == pitch);
    }

    @Test
    void sporeZombieInfectsOnHitAndLeavesAPoisonCloudOnDeathAndFleshForTheComposter() {
        SporeZombie zombie = spawn(EvnenorMonsters.SPORE_ZOMBIE, 8.5, 0.5);
        // The zombie 8 blocks away must reach and hit the player, and the hit gives 200 ticks of
        // infection.
        until(() -> player.hasStatusEffect(EvnenorMonsters.FUNGAL_INFECTION));
        assertEquals(200, player.getStatusEffect(EvnenorMonsters.FUNGAL_INFECTION).getDuration());
        // 100 damage kills it. Death and cloud sounds must play at pitch 1, and the cloud carries
        // field_5899 for 60 ticks and field_5909 for 100.
        zombie.method_5643(world.getDamageSources().generic(), 100);
        assertTrue(heard("entity.spore_zombie.death", 1.0F) && heard("entity.spore_zombie.cloud", 1.0F));
        class_1295 cloud = clouds().get(0);
        assertEquals(List.of(class_1294.field_5899, class_1294.field_5909), cloud.getEffects().stream().map(class_1293::getEffectType).toList());
        assertEquals(List.of(60, 100), cloud.getEffects().stream().map(class_1293::getDuration).toList());
        // A particle event with detail 70 goes with the cloud.
        assertTrue(world.getEvents().stream().anyMatch(e -> e.kind().equals("particle") && e.detail().equals(70)));
        // Five ticks later the cloud's field_5899 has reached the player.
        server.tick(5);
        assertTrue(player.hasStatusEffect(class_1294.field_5899));
        // Five zombies are killed by the player right beside them. The first dropped stack is then
        // put in hand and used on a fungal composter, which must then give comparator output 3.
        for (int i = 0; i < 5; i++) spawn(EvnenorMonsters.SPORE_ZOMBIE, 1.5, 0.5).method_5643(world.getDamageSources().playerAttack(player), 100);
        player.setStackInHand(class_1268.MAIN_HAND, ((ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().get()).getStack());
        world.method_8652(class_2338.ORIGIN, EvnenorContent.FUNGAL_COMPOSTER.method_9564(), 3);
        player.useOnBlock(class_2338.ORIGIN, class_2350.field_11036);
        assertEquals(3, world.method_8320(class_2338.ORIGIN).getComparatorOutput(world, class_2338.ORIGIN));
    }

    @Test
    void overgrownSkeletonShootsSlowingArrowsWithItsOwnSound() {
        // A skeleton 14 blocks away must land a slowing arrow, giving field_5909 for 120 ± 10
        // ticks. It must use its own shoot sound and never the vanilla one.
        spawn(EvnenorMonsters.OVERGROWN_SKELETON, 0.5, 14.5);
        until(() -> player.hasStatusEffect(class_1294.field_5909));
        assertEquals(120, player.getStatusEffect(class_1294.field_5909).getDuration(), 10);
        assertTrue(heard("entity.overgrown_skeleton.shoot", 1.0F) && !heard("entity.skeleton.shoot", 1.0F));
    }

    @Test
    void mycelialCreeperReleasesSporesWhereAVanillaCreeperExplodes() {
        // Each creeper stands next to a field_10566 block. The vanilla one is 40 blocks along z
        // with its own nearby player.
        class_2338 beside = new class_2338(4, 64, 0), besideVanilla = new class_2338(4, 64, 40);
        world.method_8652(beside, class_2246.field_10566.method_9564(), 3);
        world.method_8652(besideVanilla, class_2246.field_10566.method_9564(), 3);
        MycelialCreeper creeper = spawn(EvnenorMonsters.MYCELIAL_CREEPER, 3.5, 0.5);
        class_1548 vanilla = spawn(class_1548.TYPE, 3.5, 40.5);
        server.addPlayer(1.5, 64, 40.5);
        until(creeper::method_31481);
        // The cloud radius must be 3.5, allowed to differ by 1/160 of that.
        assertEquals(3.5F, clouds().get(0).getRadius(), 3.5F / 160);
        until(vanilla::method_31481);
        server.tick(5);
        assertTrue(heard("entity.mycelial_creeper.primed", 1.0F) && heard("entity.creeper.primed", 0.5F));
        // The mycelial creeper leaves its neighbour block intact, while the vanilla one clears its
        // own, and only one explosion event is recorded.
        assertTrue(world.method_8320(beside).method_27852(class_2246.field_10566));
        assertTrue(world.method_8320(besideVanilla).method_26215());
        assertEquals(1, world.getEvents().stream().filter(e -> e.kind().equals("explosion")).count());
        // The burst plays at pitch 0.8, and the player must get infection and field_5919 from it.
        assertTrue(heard("entity.mycelial_creeper.burst", 0.8F));
        assertTrue(player.hasStatusEffect(EvnenorMonsters.FUNGAL_INFECTION) && player.hasStatusEffect(class_1294.field_5919));
    }

    @Test
    void nightsNearAPlayerSpawnTheThreeMonstersOnTheGrass() {
        player.setCreative(true);
        // 200 daytime ticks must spawn no class_1588 entity.
        server.tick(200);
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof class_1588));
        // At time 14000, another 200 ticks must spawn over ten, covering all three types. Each
        // must be at y 64 and at least 24 blocks from the player, a squared distance of 576.
        world.setTimeOfDay(14000);
        server.tick(200);
        List<class_1297> spawned = world.getEntities().stream().filter(e -> e instanceof class_1588).toList();
        assertTrue(spawned.size() > 10);
        for (Class<?> type : List.of(SporeZombie.class, OvergrownSkeleton.class, MycelialCreeper.class))
            assertTrue(spawned.stream().anyMatch(type::isInstance), type.getSimpleName());
        assertTrue(spawned.stream().allMatch(e -> e.method_23318() == 64 && e.method_5858(player) >= 24 * 24));
    }

    @Test
    void fungalFleshInfectsAndTheEggsSpawnTheirTypes() {
        class_4174 food = EvnenorMonsters.FUNGAL_FLESH.food();
        assertEquals(4, food.nutrition());
        assertEquals(0.8F, food.saturation(), 1e-6);
        player.foodLevel = 10;
        player.setStackInHand(class_1268.MAIN_HAND, new class_1799(EvnenorMonsters.FUNGAL_FLESH, 2));
        // Eating at food level 10 adds the 4 nutrition for 14. It applies 200 ticks of infection
        // and uses one of the two items.
        assertTrue(player.eat(class_1268.MAIN_HAND));
        assertEquals(14, player.foodLevel);
        assertEquals(200, player.getStatusEffect(EvnenorMonsters.FUNGAL_INFECTION).getDuration());
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).method_7947());
        assertEquals(EvnenorMonsters.SPORE_POWDER, class_7923.field_41178.get(Evnenor.id("spore_powder")));
        List<class_1792> eggs = List.of(EvnenorMonsters.SPORE_ZOMBIE_EGG, EvnenorMonsters.OVERGROWN_SKELETON_EGG, EvnenorMonsters.MYCELIAL_CREEPER_EGG);
        List<Class<?>> types = List.of(SporeZombie.class, OvergrownSkeleton.class, MycelialCreeper.class);
        // Each egg is used on the top face of a y 63 block, 5 apart, and must spawn its type as
        // the newest entity.
        for (int i = 0; i < 3; i++) {
            player.setStackInHand(class_1268.MAIN_HAND, new class_1799(eggs.get(i)));
            player.useOnBlock(new class_2338(5 * i + 5, 63, 5), class_2350.field_11036);
            assertTrue(types.get(i).isInstance(world.getEntities().getLast()));
        }
        // All three eggs must be listed in the spawn_eggs group.
        assertTrue(class_7923.field_44687.get(class_2960.method_60656("spawn_eggs")).getEntries().stream().map(class_1799::method_7909).toList().containsAll(eggs));
    }

    @Test
    void fungalInfectionShowsForItsDurationThenEnds() {
        assertInstanceOf(FungalInfectionEffect.class, class_7923.field_41174.get(Evnenor.id("fungal_infection")));
        assertEquals(class_4081.field_18272, EvnenorMonsters.FUNGAL_INFECTION.value().getCategory());
        player.method_37222(new class_1293(EvnenorMonsters.FUNGAL_INFECTION, 200), null);
        // Lasting 200 ticks means still present after 199 ticks and gone on the 200th.
        server.tick(199);
        assertTrue(player.hasStatusEffect(EvnenorMonsters.FUNGAL_INFECTION));
        server.tick();
        assertFalse(player.hasStatusEffect(EvnenorMonsters.FUNGAL_INFECTION));
    }

    @Test
    void cloudRules() {
        SporeZombie zombie = spawn(EvnenorMonsters.SPORE_ZOMBIE, 20.5, 0.5);
        zombie.method_5643(world.getDamageSources().generic(), 100);
        // A second death call must not add a second cloud.
        zombie.method_6078(world.getDamageSources().generic());
        assertEquals(1, clouds().size());
        // After 40 ticks the radius is 1.5, and after 100 in total the cloud is gone.
        server.tick(40);
        assertEquals(1.5F, clouds().get(0).getRadius(), 1e-4);
        server.tick(60);
        assertTrue(clouds().isEmpty());
        MycelialCreeper charged = spawn(EvnenorMonsters.MYCELIAL_CREEPER, 40.5, 0.5);
        // A charged creeper's cloud is larger, with radius 5.0 lasting 160 ticks.
        charged.setCharged(true);
        charged.method_7006();
        assertEquals(5.0F, clouds().get(0).getRadius());
        assertEquals(160, clouds().get(0).getDuration());
    }

    @Test
    void soundRules() {
        OvergrownSkeleton skeleton = spawn(EvnenorMonsters.OVERGROWN_SKELETON, 5.5, 0.5);
        // Damage makes the skeleton play overgrown_skeleton.hurt at pitch 1. The creeper's
        // field_15057 at pitch 0.5 becomes mycelial_creeper.primed at pitch 1. GENERIC_HURT played
        // directly at 0.7 passes unchanged for both, so two such events appear.
        skeleton.method_5643(world.getDamageSources().generic(), 1);
        skeleton.method_5783(class_3417.GENERIC_HURT, 1.0F, 0.7F);
        MycelialCreeper creeper = spawn(EvnenorMonsters.MYCELIAL_CREEPER, 8.5, 0.5);
        creeper.method_5783(class_3417.field_15057, 1.0F, 0.5F);
        creeper.method_5783(class_3417.GENERIC_HURT, 1.0F, 0.7F);
        assertTrue(heard("entity.overgrown_skeleton.hurt", 1.0F) && heard("entity.mycelial_creeper.primed", 1.0F));
        assertEquals(2, world.getEvents().stream().filter(e -> e.what() == class_3417.GENERIC_HURT && ((float[]) e.detail())[1] == 0.7F).count());
    }

    @Test
    void spawnRules() {
        for (Biome biome : BiomeList.ALL) {
            // Every overworld biome except the two listed keys gets weights 30, 25 and 20 for
            // field_6302, each in groups of one or two. Other biomes get none.
            boolean selected = biome.overworld() && biome.key() != class_1972.field_9462 && biome.key() != class_1972.field_37543;
            List<Biome.SpawnEntry> spawns = biome.spawns(class_1311.field_6302);
            assertEquals(selected ? List.of(30, 25, 20) : List.of(), spawns.stream().map(Biome.SpawnEntry::weight).toList(), biome.key().toString());
            assertTrue(spawns.stream().allMatch(s -> s.minGroup() == 1 && s.maxGroup() == 2));
        }
        class_2338 land = new class_2338(50, 64, 0);
        // Daytime refuses a natural spawn on land at 50, 64, 0. At night a creeper may spawn
        // there, but nothing may spawn 3 blocks above it, and nothing at -100.
        assertFalse(class_1317.canSpawn(EvnenorMonsters.SPORE_ZOMBIE, world, class_3730.NATURAL, land, world.method_8409()));
        world.setTimeOfDay(14000);
        assertTrue(class_1317.canSpawn(EvnenorMonsters.MYCELIAL_CREEPER, world, class_3730.NATURAL, land, world.method_8409()));
        assertFalse(class_1317.canSpawn(EvnenorMonsters.SPORE_ZOMBIE, world, class_3730.NATURAL, land.method_10086(3), world.method_8409()));
        assertFalse(class_1317.canSpawn(EvnenorMonsters.OVERGROWN_SKELETON, world, class_3730.NATURAL, new class_2338(-100, 64, 0), world.method_8409()));
    }
}
