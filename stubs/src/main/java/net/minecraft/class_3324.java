// Stand-in for Minecraft's PlayerManager (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {}

    public void add(class_3222 player) { players.add(player); }
    public List<class_3222> method_14571() { return players; }
}
