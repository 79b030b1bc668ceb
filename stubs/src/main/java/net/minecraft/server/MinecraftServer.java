// Stand-in for Minecraft's MinecraftServer (plain): one overworld, a tick loop, players, commands and advancements.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3324;
import net.minecraft.RecipeManager;

public class MinecraftServer {
    private class_3218 overworld;
    private class_2170 commandManager;
    private class_2989 advancementLoader;
    private RecipeManager recipeManager;
    private final class_3324 playerManager = new class_3324(this);
    private int ticks;

    public void start() {
        overworld = new class_3218(this);
        advancementLoader = new class_2989();
        class_3481.loadData();
        recipeManager = new RecipeManager();
        commandManager = new class_2170();
    }

    public void stop() {}

    public int method_3780() { return ticks; }
    public class_3324 method_3760() { return playerManager; }
    public class_2170 method_3734() { return commandManager; }
    public class_2989 method_3851() { return advancementLoader; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public Iterable<class_3218> method_3738() { return List.of(overworld); }
    public class_3218 getOverworld() { return overworld; }

    /** One server tick: the world ticks, then END_SERVER_TICK fires. */
    public void tick() {
        ticks++;
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void tick(int count) { for (int i = 0; i < count; i++) tick(); }

    /** A player joining the overworld at the given position. */
    public class_3222 addPlayer(double x, double y, double z) {
        class_3222 player = new class_3222(overworld);
        player.setPosition(x, y, z);
        overworld.method_8649(player);
        playerManager.add(player);
        return player;
    }

    /** The console's command source: permission 4 at the world spawn (on the ground at 0, 0). */
    public class_2168 createConsoleSource(List<String> output) {
        return new class_2168(this, overworld, new class_243(0.5, overworld.method_8624(null, 0, 0), 0.5), 4, output::add);
    }

    /** Runs one console line and gives back its feedback, or its error message. */
    public List<String> runConsoleLine(String line) {
        List<String> output = new ArrayList<>();
        try {
            commandManager.method_9235().execute(line, createConsoleSource(output));
        } catch (CommandSyntaxException e) {
            output.add(e.getMessage());
        }
        return output;
    }
}
