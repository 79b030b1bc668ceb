// Stand-in for Minecraft's NbtOps (plain; only what dev.evnenor uses).
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/** DynamicOps over NBT: numbers keep their tag type, booleans are bytes, lists are list tags, maps are compounds. */
public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    protected class_2509() {}

    /**
     * This stub keeps a byte, short, int, long or float as that tag type, while Minecraft's NbtOps
     * turns every generic number into a double tag.
     */
    public class_2520 createNumeric(Number value) { return new class_2520.NumberTag(value); }
    public class_2520 createBoolean(boolean value) { return new class_2520.NumberTag((byte) (value ? 1 : 0)); }
    public class_2520 createString(String value) { return new class_2520.StringTag(value); }
    public class_2520 createList(Stream<class_2520> values) {
        class_2520.ListTag list = new class_2520.ListTag();
        values.forEach(list::add);
        return list;
    }
    public class_2520 createMap(Map<String, class_2520> entries) {
        class_2487 compound = new class_2487();
        entries.forEach(compound::method_10566);
        return compound;
    }

    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2520.NumberTag n ? DataResult.success(n.value()) : DataResult.error(() -> "Not a number: " + input);
    }
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2520.StringTag s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
    }
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        if (input instanceof class_2520.ListTag l) return DataResult.success(l.stream());
        if (input instanceof class_2520.ArrayTag a) return DataResult.success(IntStream.range(0, a.size()).mapToObj(a::get));
        return DataResult.error(() -> "Not a list: " + input);
    }
    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        if (!(input instanceof class_2487 c)) return DataResult.error(() -> "Not a map: " + input);
        Map<String, class_2520> map = new LinkedHashMap<>();
        c.getKeys().forEach(k -> map.put(k, c.method_10580(k)));
        return DataResult.success(map);
    }
}
