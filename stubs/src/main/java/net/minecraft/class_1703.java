// Stand-in for Minecraft's ScreenHandler (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    protected final List<class_1735> slots = new ArrayList<>();

    protected class_1703(int slotCount) { for (int i = 0; i < slotCount; i++) slots.add(new class_1735()); }

    public class_1735 method_7611(int index) { return slots.get(index); }

    /** Called when an input slot changes. */
    public void onContentChanged() {}
}
