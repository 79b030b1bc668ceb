// Stand-in for Minecraft's SummonedEntityCriterion (plain): remembers which players saw which entity summoned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2128 {
    public record Trigger(class_3222 player, class_1297 entity) {}

    private final List<Trigger> triggers = new ArrayList<>();

    public void method_9124(class_3222 player, class_1297 entity) { triggers.add(new Trigger(player, entity)); }
    public List<Trigger> getTriggers() { return triggers; }
}
