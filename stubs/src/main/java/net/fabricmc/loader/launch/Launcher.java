// Stand-in for Fabric Loader's launcher (plain; loads the mod, applies its mixins, runs its entrypoints, starts the server).
package net.fabricmc.loader.launch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Launcher {
    private static final Map<String, List<Object>> ENTRYPOINTS = new LinkedHashMap<>();

    /** Runs the entrypoints "main", "client", then "lambdynlights" once; later calls do nothing. */
    @SuppressWarnings("unchecked")
    public static synchronized void boot() {
        if (!ENTRYPOINTS.isEmpty()) return;
        requireAgent();
        try {
            Class.forName("net.minecraft.class_1802"); // as the game's bootstrap: vanilla items are registered before any mod
            Map<String, Object> declared = (Map<String, Object>) MixinAgent.json("fabric.mod.json").getOrDefault("entrypoints", Map.of());
            // Fabric Loader runs client entrypoints only in a client environment and never calls
            // lambdynlights ones itself; here main and client both run, and lambdynlights ones go
            // to a lights host.
            for (String key : List.of("main", "client", "lambdynlights")) {
                List<Object> list = new ArrayList<>();
                ENTRYPOINTS.put(key, list);
                for (Object e : (List<?>) declared.getOrDefault(key, List.of())) {
                    // The value must be a plain class name; Fabric Loader also accepts
                    // Class::member references.
                    String name = e instanceof Map<?, ?> m ? (String) m.get("value") : (String) e;
                    Object entry = Class.forName(name).getDeclaredConstructor().newInstance();
                    list.add(entry);
                    switch (key) {
                        case "main" -> ((ModInitializer) entry).onInitialize();
                        case "client" -> ((ClientModInitializer) entry).onInitializeClient();
                        default -> initializeLights(entry);
                    }
                }
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Booting the mod failed", e instanceof InvocationTargetException i ? i.getCause() : e);
        }
    }

    /** The entrypoint instances created by boot() for a key, in order. */
    public static synchronized List<Object> entrypoints(String key) { return List.copyOf(ENTRYPOINTS.getOrDefault(key, List.of())); }

    private static void initializeLights(Object initializer) throws Exception {
        Class<?> host;
        try { host = Class.forName("net.minecraft.client.LightsHost"); } catch (ClassNotFoundException e) {
            System.err.println("[launcher] no net.minecraft.client.LightsHost; " + initializer.getClass().getName() + " was not handed to a lights host");
            return;
        }
        call(null, host, "initialize", new Class<?>[] {Object.class}, initializer);
    }

    private static void requireAgent() {
        if (!MixinAgent.active())
            throw new IllegalStateException("The mixin agent is not active: run with -javaagent:<evnenor-stubs jar>");
    }

    private static Object call(Object target, Class<?> type, String method, Class<?>[] types, Object... args) throws Exception {
        try { return type.getMethod(method, types).invoke(target, args); }
        catch (InvocationTargetException e) { throw e.getCause() instanceof Exception x ? x : new RuntimeException(e.getCause()); }
    }

    /**
     * Fabric Loader hands over to the game's own main; this starts the server itself, passes each
     * stdin line to runConsoleLine and stops at end of input.
     */
    public static void main(String[] args) throws Exception {
        requireAgent();
        Map<String, Object> mod = MixinAgent.json("fabric.mod.json");
        List<String> configs = MixinAgent.mixinConfigs();
        int count = 0;
        for (String config : configs) count += MixinAgent.mixinClasses(config).size();
        System.out.println("Loaded mod " + mod.get("id") + " (" + mod.get("name") + " " + mod.get("version") + ") with mixin config "
            + String.join(", ", configs) + " (" + count + " mixin classes)");
        boot();
        Class<?> type = Class.forName("net.minecraft.server.MinecraftServer");
        Object server = type.getConstructor().newInstance();
        call(server, type, "start", new Class<?>[0]);
        Object world = call(server, type, "getOverworld", new Class<?>[0]);
        call(world, world.getClass(), "generateChunks", new Class<?>[] {int.class}, 12);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.startsWith("/")) line = line.substring(1);
            if (line.isBlank()) continue;
            for (Object out : (List<?>) call(server, type, "runConsoleLine", new Class<?>[] {String.class}, line)) System.out.println(out);
        }
        call(server, type, "stop", new Class<?>[0]);
        System.exit(0);
    }
}
