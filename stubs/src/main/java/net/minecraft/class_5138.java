// Stand-in for Minecraft's StructureAccessor (plain): the structure starts of the world, by the chunks their bounds touch.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_5138 {
    private final class_3218 world;
    private final List<class_3449> starts = new ArrayList<>();

    public class_5138(class_3218 world) { this.world = world; }

    /**
     * Ignores the region and returns this same accessor; Minecraft builds a new one bound to the
     * region.
     */
    public class_5138 method_29951(class_3233 region) { return this; }

    public void addStart(class_3449 start) { starts.add(start); }
    public List<class_3449> getStarts() { return starts; }

    public List<class_3449> method_41035(class_1923 chunk, Predicate<class_3195> predicate) {
        List<class_3449> found = new ArrayList<>();
        class_3341 box = new class_3341(chunk.field_9181 << 4, world.method_31607(), chunk.field_9180 << 4, (chunk.field_9181 << 4) + 15, world.method_31600(), (chunk.field_9180 << 4) + 15);
        for (class_3449 start : starts) if (predicate.test(start.getStructure()) && start.method_14969().intersects(box)) found.add(start);
        return found;
    }
}
