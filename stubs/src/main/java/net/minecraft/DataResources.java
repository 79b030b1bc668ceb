// Stand-in for the game's resource manager (plain): reads data files of every namespace from the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import org.spongepowered.include.com.google.gson.Gson;

public final class DataResources {
    private DataResources() {}

    /** Codec ops over the plain maps, lists, strings and numbers json gives. */
    @SuppressWarnings("unchecked")
    public static final DynamicOps<Object> OPS = new DynamicOps<>() {
        // Booleans are not read back here: getBooleanValue falls to the DynamicOps default, which
        // goes through getNumberValue and so fails on a Boolean, whereas the game's JsonOps reads
        // JSON booleans.
        public Object createNumeric(Number value) { return value; }
        public Object createBoolean(boolean value) { return value; }
        public Object createString(String value) { return value; }
        public Object createList(java.util.stream.Stream<Object> values) { return values.toList(); }
        public Object createMap(Map<String, Object> entries) { return entries; }
        public DataResult<Number> getNumberValue(Object in) { return in instanceof Number n ? DataResult.success(n) : DataResult.error(() -> "Not a number: " + in); }
        public DataResult<String> getStringValue(Object in) { return in instanceof String t ? DataResult.success(t) : DataResult.error(() -> "Not a string: " + in); }
        public DataResult<java.util.stream.Stream<Object>> getStream(Object in) { return in instanceof java.util.List<?> l ? DataResult.success(l.stream().map(o -> (Object) o)) : DataResult.error(() -> "Not a list: " + in); }
        public DataResult<Map<String, Object>> getMap(Object in) { return in instanceof Map<?, ?> m ? DataResult.success((Map<String, Object>) m) : DataResult.error(() -> "Not an object: " + in); }
    };

    /** Every JSON file under data/<namespace>/<folder>/ as id (namespace:path without .json) -> its object as plain maps and lists. */
    @SuppressWarnings("unchecked")
    public static Map<class_2960, Map<String, Object>> json(String folder) {
        Map<class_2960, Map<String, Object>> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = DataResources.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    Path base = Path.of(root.toURI());
                    try (var files = Files.walk(base)) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) add(found, base.relativize(file).toString().replace('\\', '/'), folder, Files.readString(file));
                    }
                } else if (root.openConnection() instanceof JarURLConnection jar) {
                    try (JarFile file = jar.getJarFile()) {
                        for (Enumeration<JarEntry> e = file.entries(); e.hasMoreElements();) {
                            JarEntry entry = e.nextElement();
                            if (!entry.isDirectory() && entry.getName().startsWith("data/")) {
                                try (InputStream in = file.getInputStream(entry)) {
                                    add(found, entry.getName().substring(5), folder, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot read data resources", e);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static void add(Map<class_2960, Map<String, Object>> found, String relative, String folder, String text) {
        int slash = relative.indexOf('/');
        if (slash < 0 || !relative.endsWith(".json")) return;
        String namespace = relative.substring(0, slash), rest = relative.substring(slash + 1);
        if (!rest.startsWith(folder + "/")) return;
        String path = rest.substring(folder.length() + 1, rest.length() - 5);
        // Gson turns every JSON number read into a plain Map into a Double, so codecs see doubles;
        // a later class-path root replaces an earlier file with the same id.
        found.put(class_2960.method_60655(namespace, path), (Map<String, Object>) new Gson().fromJson(new java.io.StringReader(text), Map.class));
    }
}
