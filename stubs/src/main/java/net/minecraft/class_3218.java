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

    /** One tick: time moves on, due scheduled block ticks run, entities tick. */
    public void tick() {
        time++;
        timeOfDay++;
        for (ScheduledTick tick : List.copyOf(scheduled)) {
            if (tick.time() > time) continue;
            scheduled.remove(tick);
            class_2680 state = method_8320(tick.pos());
            if (state.method_26204() == tick.block()) state.method_26204().method_9588(state, this, tick.pos(), method_8409());
        }
        tickEntities();
    }

    public List<class_3222> getPlayers() { return getEntities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
}
