// Stand-in for Fabric Loader's mixin bootstrap (plain; a Java agent applying the mod's mixin configs with sponge-mixin and MixinExtras).
package net.fabricmc.loader.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.include.com.google.gson.Gson;

public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIP = {"java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/asm/",
        "com/llamalad7/mixinextras/", "com/google/", "net/fabricmc/loader/"};
    private static final Set<String> TRANSFORMED = Collections.synchronizedSet(new LinkedHashSet<>());
    private static final Set<String> TARGETS = new TreeSet<>();
    private static IMixinTransformer transformer;
    private static volatile boolean active;

    public static void premain(String args, Instrumentation inst) throws Exception {
        System.setProperty("mixin.service", AgentMixinService.class.getName());
        MixinBootstrap.init();
        if (!(MixinService.getGlobalPropertyService() instanceof AgentMixinService.Properties))
            throw new IllegalStateException("Mixin picked another global property service; put the stubs jar before sponge-mixin on the class path");
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        AgentMixinService service = (AgentMixinService) MixinService.getService();
        for (String config : mixinConfigs()) {
            Mixins.addConfiguration(config);
            for (String mixin : mixinClasses(config)) readTargets(service.getClassNode(mixin));
        }
        service.enterDefaultPhase();
        IMixinTransformer t = service.createTransformer();
        MixinExtrasBootstrap.init();
        String self = MixinAgent.class.getName();
        t.transformClassBytes(self, self, read(self.replace('.', '/') + ".class")); // warm-up: selects and prepares the configs
        transformer = t;
        inst.addTransformer(new MixinAgent());
        active = true;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null || redefined != null) return null;
        for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
        try {
            String dotted = name.replace('/', '.');
            byte[] out;
            synchronized (MixinAgent.class) { out = transformer.transformClassBytes(dotted, dotted, bytes); }
            if (out != null && !Arrays.equals(out, bytes)) TRANSFORMED.add(dotted);
            return out;
        } catch (Throwable t) { // the JVM would swallow it and load the class unmixed
            t.printStackTrace();
            Runtime.getRuntime().halt(70);
            return null;
        }
    }

    /** Whether the agent ran and its transformer is installed. */
    public static boolean active() { return active; }

    /** Dotted names of the classes Mixin changed while they loaded. */
    public static Set<String> transformed() { synchronized (TRANSFORMED) { return Set.copyOf(TRANSFORMED); } }

    /** Dotted names of all targets of the mixin configs (from the mixin classes' @Mixin). */
    public static Set<String> targets() { return Collections.unmodifiableSet(TARGETS); }

    /** Loads every mixin target (if not yet loaded) and returns those that were not transformed: should be empty. */
    public static Set<String> untransformedTargets() throws ClassNotFoundException {
        Set<String> out = new TreeSet<>();
        for (String t : targets()) {
            Class.forName(t, false, AgentMixinService.loader());
            if (!TRANSFORMED.contains(t)) out.add(t);
        }
        return out;
    }

    private static void readTargets(ClassNode mixin) {
        for (AnnotationNode a : mixin.invisibleAnnotations == null ? List.<AnnotationNode>of() : mixin.invisibleAnnotations)
            if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") && a.values != null)
                for (int i = 0; i < a.values.size(); i += 2)
                    for (Object t : (List<?>) a.values.get(i + 1))
                        if (a.values.get(i).equals("value") || a.values.get(i).equals("targets"))
                            TARGETS.add((t instanceof Type type ? type.getClassName() : (String) t).replace('/', '.'));
    }

    /** Dotted names of the mixin classes a config lists. */
    static List<String> mixinClasses(String config) throws java.io.IOException {
        Map<String, Object> json = json(config);
        List<String> out = new ArrayList<>();
        for (String key : List.of("mixins", "client", "server"))
            for (Object name : (List<?>) json.getOrDefault(key, List.of())) out.add(json.get("package") + "." + name);
        return out;
    }

    static byte[] read(String resource) throws java.io.IOException {
        try (InputStream in = AgentMixinService.loader().getResourceAsStream(resource)) {
            if (in == null) throw new java.io.FileNotFoundException(resource + " is not on the class path");
            return in.readAllBytes();
        }
    }

    /** A JSON file from the class path as plain maps, lists, strings, doubles and booleans. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> json(String resource) throws java.io.IOException {
        return new Gson().fromJson(new InputStreamReader(new java.io.ByteArrayInputStream(read(resource)), StandardCharsets.UTF_8), Map.class);
    }

    /** Names of the mixin configs fabric.mod.json lists (strings or {"config": ...}). */
    static List<String> mixinConfigs() throws java.io.IOException {
        List<String> out = new ArrayList<>();
        for (Object o : (List<?>) json("fabric.mod.json").getOrDefault("mixins", List.of()))
            out.add(o instanceof Map<?, ?> m ? (String) m.get("config") : (String) o);
        return out;
    }
}
