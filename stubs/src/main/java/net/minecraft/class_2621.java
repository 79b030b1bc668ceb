// Stand-in for Minecraft's LootableContainerBlockEntity (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A container with slots and the loot table (and seed) that should fill it. */
public abstract class class_2621 extends class_2586 implements class_1263 {
    protected final List<class_1799> stacks;
    private class_5321<LootTable> lootTable;
    private long lootTableSeed;

    protected class_2621(class_2338 pos, class_2680 state, int size) {
        super(pos, state);
        stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037));
    }

    public void method_11285(class_5321<LootTable> lootTable) { this.lootTable = lootTable; }
    public void method_54866(long seed) { lootTableSeed = seed; }
    public class_5321<LootTable> lootTable() { return lootTable; }

    /** A player opening it, as the game's screen does: a table not yet rolled (from its seed, else the world's random) fills empty slots. */
    public class_1269 open(class_1937 world) {
        if (lootTable != null) for (class_1799 stack : LootTable.roll(lootTable.value(), null, lootTableSeed == 0 ? world.method_8409() : class_5819.method_43049(lootTableSeed)))
            if (stacks.contains(class_1799.field_8037)) stacks.set(stacks.indexOf(class_1799.field_8037), stack);
        lootTable = null;
        return class_1269.field_5812;
    }

    @Override public int method_5439() { return stacks.size(); }
    @Override public class_1799 method_5438(int slot) { return stacks.get(slot); }
    @Override public void setStack(int slot, class_1799 stack) { stacks.set(slot, stack); }
    @Override public class_1799 method_5441(int slot) { return stacks.set(slot, class_1799.field_8037); }

    /** Saves the loot table; the slots are saved by whoever can write stacks. */
    @Override public void readNbt(class_2487 nbt) {
        lootTable = nbt.method_10545("LootTable") ? class_5321.method_29179(class_7924.field_50079, class_2960.parse(nbt.getString("LootTable"))) : null;
        lootTableSeed = nbt.method_10545("LootTableSeed") ? nbt.method_10537("LootTableSeed") : 0;
    }
    @Override public void writeNbt(class_2487 nbt) {
        if (lootTable == null) return;
        nbt.putString("LootTable", lootTable.value().toString());
        if (lootTableSeed != 0) nbt.method_10544("LootTableSeed", lootTableSeed);
    }

    /** The chest and barrel block entity. */
    public static class Container extends class_2621 {
        public Container(class_2338 pos, class_2680 state, int size) { super(pos, state, size); }
    }
}
