// Stand-in for Minecraft's ItemGroup (plain; only what dev.evnenor uses): its entries come from its collector, then Fabric's modify events.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 collector;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 collector) {
        this.displayName = displayName;
        this.icon = icon;
        this.collector = collector;
    }

    public class_2561 getDisplayName() { return displayName; }
    /**
     * The supplier runs on every call, where Minecraft's ItemGroup computes the icon once and
     * keeps it.
     */
    public class_1799 getIcon() { return icon.get(); }

    /** Builds the tab's list as the creative screen does. */
    public List<class_1799> getEntries() {
        List<class_1799> entries = new ArrayList<>();
        class_7704 sink = item -> entries.add(new class_1799(item));
        collector.accept(new DisplayContext(), sink);
        class_5321<class_1761> key = class_5321.method_29179(class_7924.ITEM_GROUP, class_7923.field_44687.method_10221(this));
        net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents.modifyEntriesEvent(key).invoker()
                .modifyEntries(new net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries(sink));
        return entries;
    }

    /** What the tab is shown for (feature flags, operator tab): nothing the stand-in varies. */
    public static final class DisplayContext {}

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(DisplayContext context, class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.literal("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 collector = (context, entries) -> {};

        public class_7913 method_47317(class_7914 collector) { this.collector = collector; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_1761 method_47324() { return new class_1761(displayName, icon, collector); }
    }
}
