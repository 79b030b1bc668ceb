// Stand-in for Minecraft's SpawnLocation (plain; only what dev.evnenor uses).
package net.minecraft;

public interface class_9168 {
    boolean isSpawnPositionOk(class_4538 world, class_2338 pos, class_1299<?> type);
}
