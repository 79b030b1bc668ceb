// Replacement for Fabric API's FabricItemGroupEntries (small working version): appends to the tab's list.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.class_1761;
import net.minecraft.class_1935;

public final class FabricItemGroupEntries implements class_1761.class_7704 {
    private final class_1761.class_7704 sink;

    public FabricItemGroupEntries(class_1761.class_7704 sink) { this.sink = sink; }

    @Override public void method_45421(class_1935 item) { sink.method_45421(item); }
}
