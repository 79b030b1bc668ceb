// Stand-in for the game's JSON DynamicOps (plain): over the plain maps, lists, numbers, strings and booleans DataResources reads.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
public enum JsonOps implements DynamicOps<Object> {
    INSTANCE;

    public Object createNumeric(Number value) { return value; }
    public Object createBoolean(boolean value) { return value; }
    public Object createString(String value) { return value; }
    public Object createList(Stream<Object> values) { return values.toList(); }
    public Object createMap(Map<String, Object> entries) { return entries; }

    private static <R> DataResult<R> as(Class<?> type, Object input) {
        // Only exact Java types pass here, so a number is not accepted as a string, unlike the
        // game's JsonOps, which also reads JSON numbers as strings.
        return type.isInstance(input) ? DataResult.success((R) input) : DataResult.error(() -> "Not a " + type.getSimpleName() + ": " + input);
    }

    public DataResult<Number> getNumberValue(Object input) { return as(Number.class, input); }
    public DataResult<String> getStringValue(Object input) { return as(String.class, input); }
    public DataResult<Boolean> getBooleanValue(Object input) { return as(Boolean.class, input); }
    public DataResult<Stream<Object>> getStream(Object input) { return JsonOps.<List<Object>>as(List.class, input).map(List::stream); }
    public DataResult<Map<String, Object>> getMap(Object input) { return as(Map.class, input); }
}
