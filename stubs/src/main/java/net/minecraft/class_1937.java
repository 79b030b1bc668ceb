// Stand-in for Minecraft's World (plain): a flat generated world with block overrides, block entities, entities, time,
// scheduled ticks, and a record of sounds, particles and events.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public static final int LOADED_CHUNK_RADIUS = 12;
    /** A sound, particle, world event or game event that happened here. */
    public record Event(String kind, Object what, double x, double y, double z, Object detail) {}

    public boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<Long, Integer> columnTops = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    /**
     * The seed is fixed, so runs repeat, whereas Minecraft creates a world's random without a
     * fixed seed.
     */
    private final class_5819 random = class_5819.method_43049(4242L);
    private final class_8109 damageSources = new class_8109();
    protected long time;
    protected long timeOfDay;

    protected class_1937() {}

    // ---- blocks ----

    /** The generated terrain: grass at y 63 over dirt; for x < -64 a shallow sea (water at 61..63 over dirt). */
    protected class_2680 generated(int x, int y, int z) {
        if (y > 63 || y < method_31607()) return class_2246.field_10124.method_9564();
        if (x < -64) return y >= 61 ? class_2246.field_10382.method_9564() : class_2246.field_10566.method_9564();
        return y == 63 ? class_2246.field_10219.method_9564() : class_2246.field_10566.method_9564();
    }

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : generated(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * The flags are ignored: there are no neighbour updates, no onStateReplaced for the old block
     * and no client sync, unlike Minecraft's World.
     */
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (!method_8477(pos)) return false;
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (old == state) return false;
        blocks.put(key, state);
        columnTops.merge((((long) key.method_10263()) << 32 | (key.method_10260() & 0xffffffffL)), key.method_10264(), Math::max);
        if (old.method_26204() != state.method_26204()) blockEntities.remove(key);
        class_2586 blockEntity = blockEntities.containsKey(key) ? null : state.method_26204().createBlockEntity(key, state);
        if (blockEntity != null) {
            blockEntity.setWorld(this);
            blockEntities.put(key, blockEntity);
        }
        if (!field_9236) state.method_26204().method_9615(state, this, key, old, false);
        return true;
    }

    /** Random ticks: each placed block that ticks randomly gets one with the game's chance, 3 in 4096 per tick. */
    protected void randomTicks() {
        for (var e : blocks.entrySet().stream().filter(e -> e.getValue().hasRandomTicks()).toList())
            if (random.method_43048(4096) < 3 && method_8320(e.getKey()) == e.getValue()) e.getValue().randomTick((class_3218) this, e.getKey(), random);
    }

    public boolean removeBlock(class_2338 pos) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }

    public boolean method_8477(class_2338 pos) {
        return pos.method_10264() >= method_31607() && pos.method_10264() < method_31600() && method_22340(pos);
    }

    @Override public boolean method_22340(class_2338 pos) {
        return Math.abs(pos.method_10263() >> 4) <= LOADED_CHUNK_RADIUS && Math.abs(pos.method_10260() >> 4) <= LOADED_CHUNK_RADIUS;
    }

    @Override public int method_31600() { return 320; }
    @Override public int method_31607() { return -64; }

    /** One above the highest non-air block of the column; field_13203 (motion blocking, no leaves) skips leaves and blocks without collision or fluid. */
    @Override public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = Math.max(63, columnTops.getOrDefault((((long) x) << 32 | (z & 0xffffffffL)), method_31607()));
        for (int y = top; y >= method_31607(); y--) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 s = method_8320(pos);
            if (!s.method_26215() && (heightmap != class_2902.class_2903.field_13203 || !s.method_26227().method_15769()
                    || !(s.method_26204() instanceof class_2397) && !s.method_26220(this, pos).method_1110())) return y + 1;
        }
        return method_31607();
    }

    /**
     * This body is empty, whereas Minecraft's World notifies the six neighbours of the change
     * here.
     */
    public void method_8452(class_2338 pos, class_2248 block) {}

    // ---- entities ----

    @Override public boolean method_8649(class_1297 entity) {
        if (entity == null || entities.contains(entity)) return false;
        entity.setWorld(this);
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() { return entities; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { return method_8390(type, box, e -> true); }

    public void method_8421(class_1297 entity, byte status) { record("status", status, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity); }

    /** Ticks every entity, then drops the removed ones. */
    protected void tickEntities() {
        for (class_1297 entity : List.copyOf(entities)) if (!entity.method_31481()) entity.tick();
        entities.removeIf(class_1297::method_31481);
    }

    // ---- time, randomness, damage ----

    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public void setTimeOfDay(long timeOfDay) { this.timeOfDay = timeOfDay; }
    @Override public class_5819 method_8409() { return random; }
    public class_8109 getDamageSources() { return damageSources; }

    /** Dark enough for monsters: night (no block light exists here). */
    public boolean isDark(class_2338 pos) {
        long t = Math.floorMod(timeOfDay, 24000L);
        return t >= 13000 && t < 23000;
    }

    // ---- what happened ----

    protected void record(String kind, Object what, double x, double y, double z, Object detail) { events.add(new Event(kind, what, x, y, z, detail)); }
    public List<Event> getEvents() { return events; }

    @Override public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound", sound, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new float[] {volume, pitch});
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound", sound, x, y, z, new float[] {volume, pitch});
    }

    @Override public void method_20290(int event, class_2338 pos, int data) { record("world_event", event, pos.method_10263(), pos.method_10264(), pos.method_10260(), data); }

    public void emitGameEvent(class_1297 entity, class_6880<class_5712> event, class_243 pos) { record("game_event", event, pos.field_1352, pos.field_1351, pos.field_1350, entity); }

    /**
     * This does nothing, so the tick never runs, whereas Minecraft runs the block's scheduled tick
     * after the delay.
     */
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {}

    /**
     * This always returns null, whereas a Minecraft server world returns its server.
     */
    @Override public net.minecraft.server.MinecraftServer method_8503() { return null; }

    /** An explosion: removes breakable blocks within the power's radius and hurts living entities within twice that. */
    public void createExplosion(class_1297 source, double x, double y, double z, float power) {
        record("explosion", power, x, y, z, source);
        int r = (int) Math.ceil(power);
        class_2338 center = class_2338.method_49637(x, y, z);
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-r, -r, -r), center.method_10069(r, r, r))) {
            if (pos.method_10262(center) <= power * power && !method_8320(pos).method_26215() && method_8320(pos).method_26227().method_15769()) removeBlock(pos);
        }
        for (class_1309 living : method_8390(class_1309.class, new class_238(x - 2 * power, y - 2 * power, z - 2 * power, x + 2 * power, y + 2 * power, z + 2 * power), e -> e != source)) {
            double distance = Math.sqrt(living.method_19538().method_1025(new class_243(x, y, z))) / (2 * power);
            if (distance <= 1.0) living.method_5643(damageSources.explosion(source), (float) ((1.0 - distance) * 7.0 * power));
        }
    }

    /** Drops a stack as an item entity at the block. */
    public static void dropItem(class_1937 world, class_2338 pos, class_1799 stack) {
        // The item lands exactly at the block centre with no random offset or velocity, unlike
        // Minecraft's Block.dropStack.
        if (world.field_9236 || stack.method_7960()) return;
        world.method_8649(new ItemEntity(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
    }
}
