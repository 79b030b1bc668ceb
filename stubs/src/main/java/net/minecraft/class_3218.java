// Stand-in for Minecraft's ServerWorld (plain): the overworld of the stand-in server; ticks time, scheduled block ticks and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private record ScheduledTick(class_2338 pos, class_2248 block, long time) {}

    private final MinecraftServer server;
    private final class_26 persistentStates = new class_26();
    private final class_5138 structures = new class_5138(this);
    private final class_2794 generator = new class_2794(this);
    private final List<ScheduledTick> scheduled = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override public MinecraftServer method_8503() { return server; }
    @Override public class_3218 method_8410() { return this; }
    @Override public boolean method_37368(class_2338 pos) { return method_8477(pos); }
    public class_26 method_17983() { return persistentStates; }
    public class_5138 method_27056() { return structures; }
    /** Generates the loaded chunks within radius chunks of spawn (structures, trees), each once. */
    public void generateChunks(int radius) { generator.generateChunks(radius); }

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { scheduled.add(new ScheduledTick(pos.method_10062(), block, time + delay)); }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particle", particle, x, y, z, count);
        return count;
    }

    /** One tick: time moves on, due scheduled block ticks and random ticks run, monsters spawn, entities tick. */
    public void tick() {
        time++;
        timeOfDay++;
        for (ScheduledTick tick : List.copyOf(scheduled)) {
            if (tick.time() > time) continue;
            scheduled.remove(tick);
            class_2680 state = method_8320(tick.pos());
            if (state.method_26204() == tick.block()) state.method_26204().method_9588(state, this, tick.pos(), method_8409());
        }
        randomTicks();
        spawnMonsters();
        tickEntities();
    }

    /** The natural spawner: at night, per player a spot 24 to 40 blocks off, a weighted monster entry of its biome, its group where SpawnRestriction allows; at most 70 monsters. */
    private void spawnMonsters() {
        class_5819 r = method_8409();
        for (class_3222 player : getPlayers()) {
            if (!isDark(player.method_24515()) || getEntities().stream().filter(e -> e instanceof class_1569).count() >= 70) continue;
            int x = (int) player.method_23317() + r.method_43048(81) - 40, z = (int) player.method_23321() + r.method_43048(81) - 40;
            class_2338 pos = new class_2338(x, method_8624(class_2902.class_2903.field_13203, x, z), z);
            if (pos.method_10262(player.method_24515()) < 576) continue;
            List<Biome.SpawnEntry> entries = new class_1966().method_38109(x >> 2, 0, z >> 2, null).value().spawns(class_1311.field_6302);
            int pick = r.method_43048(Math.max(1, entries.stream().mapToInt(Biome.SpawnEntry::weight).sum()));
            for (Biome.SpawnEntry entry : entries) {
                if ((pick -= entry.weight()) >= 0) continue;
                for (int i = entry.minGroup() + r.method_43048(entry.maxGroup() - entry.minGroup() + 1); i > 0 && class_1317.canSpawn(entry.type(), this, class_3730.NATURAL, pos, r); i--) {
                    class_1297 mob = entry.type().method_5883(this);
                    mob.method_5808(x + 0.5, pos.method_10264(), z + 0.5, r.method_43057() * 360, 0);
                    if (mob instanceof class_1308 m) m.method_5943(this, new class_1266(), class_3730.NATURAL, null);
                    method_8649(mob);
                }
                break;
            }
        }
    }

    public List<class_3222> getPlayers() { return getEntities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
}
