// Stand-in for Minecraft's ServerCommandSource (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final class_243 position;
    private final int permission;
    private final Consumer<String> output;

    public class_2168(MinecraftServer server, class_3218 world, class_243 position, int permission, Consumer<String> output) {
        this.server = server;
        this.world = world;
        this.position = position;
        this.permission = permission;
        this.output = output;
    }

    public MinecraftServer method_9211() { return server; }
    public class_243 method_9222() { return position; }
    public class_3218 method_9225() { return world; }
    public boolean method_9259(int level) { return permission >= level; }
    public class_2168 withPermission(int level) { return new class_2168(server, world, position, level, output); }

    /**
     * The second argument is ignored and only the feedback's plain text reaches the output
     * consumer; the game's command source also relays the message to other operators when it is
     * true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get().getString()); }
}
