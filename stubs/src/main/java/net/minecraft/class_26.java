// Stand-in for Minecraft's PersistentStateManager (plain): states by id, saved to NBT and loaded back lazily by their type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> states = new LinkedHashMap<>();
    private final Map<String, class_2487> saved = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = states.get(id);
        if (state == null) {
            class_2487 tag = saved.remove(id);
            state = tag != null ? type.deserializer().apply(tag.getCompound("data"), null) : type.constructor().get();
            states.put(id, state);
        }
        return (T) state;
    }

    /** Every state as NBT, keyed by id (states not yet loaded again keep their saved data). */
    public class_2487 save() {
        class_2487 all = new class_2487();
        saved.forEach((id, tag) -> all.method_10566(id, tag.copy()));
        states.forEach((id, state) -> {
            class_2487 tag = new class_2487();
            tag.method_10566("data", state.method_75(new class_2487(), null));
            all.method_10566(id, tag);
            state.setDirty(false);
        });
        return all;
    }

    /** Replaces the loaded states by saved data, read back on their next use. */
    public void load(class_2487 all) {
        states.clear();
        saved.clear();
        for (String id : all.getKeys()) saved.put(id, all.getCompound(id));
    }
}
