// Stand-in for Minecraft's Language (plain; only what dev.evnenor uses).
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.spongepowered.include.com.google.gson.Gson;
import org.spongepowered.include.com.google.gson.JsonElement;
import org.spongepowered.include.com.google.gson.JsonObject;

/** English translations from every assets/<namespace>/lang/en_us.json on the class path. */
public final class Language {
    private static Map<String, String> table;

    private Language() {}

    private static synchronized Map<String, String> table() {
        // The table is read once and kept for the life of the class, whereas the game replaces its
        // Language instance on each resource reload.
        if (table != null) return table;
        Map<String, String> map = new HashMap<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = Language.class.getClassLoader();
        try {
            for (URL root : Collections.list(loader.getResources("assets"))) {
                List<String> files = new ArrayList<>();
                if (root.getProtocol().equals("jar")) {
                    JarURLConnection c = (JarURLConnection) root.openConnection();
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        jar.stream().map(e -> e.getName()).filter(n -> n.matches("assets/[^/]+/lang/en_us\\.json")).forEach(files::add);
                    }
                } else if (root.getProtocol().equals("file")) {
                    Path dir = Path.of(root.toURI());
                    try (Stream<Path> s = Files.list(dir)) {
                        s.filter(ns -> Files.isRegularFile(ns.resolve("lang/en_us.json"))).forEach(ns -> files.add("assets/" + ns.getFileName() + "/lang/en_us.json"));
                    }
                }
                for (String f : files) {
                    URL url = java.net.URI.create(root + f.substring("assets".length())).toURL();
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // The first file read keeps a key, so class-path order decides clashes,
                        // whereas in the game the later resource pack overrides.
                        for (Map.Entry<String, JsonElement> e : new Gson().fromJson(r, JsonObject.class).entrySet())
                            map.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read language files", e);
        }
        return table = map;
    }

    public static boolean has(String key) { return table().containsKey(key); }

    /** The English text for key (the key itself when unknown), with %s, %1$s and %% filled in as the game does. */
    public static String translate(String key, Object... args) {
        String pattern = table().getOrDefault(key, key);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) { out.append(c); continue; }
            int j = i + 1;
            while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) j++;
            if (pattern.charAt(i + 1) == '%') { out.append('%'); i++; }
            else if (pattern.charAt(i + 1) == 's') { out.append(arg(args, next++)); i++; }
            else if (j > i + 1 && pattern.startsWith("$s", j)) { out.append(arg(args, Integer.parseInt(pattern.substring(i + 1, j)) - 1)); i = j + 1; }
            else out.append(c);
        }
        return out.toString();
    }

    private static String arg(Object[] args, int index) {
        if (index < 0 || index >= args.length) return "";
        Object a = args[index];
        return a instanceof com.mojang.brigadier.Message m ? m.getString() : String.valueOf(a);
    }
}
