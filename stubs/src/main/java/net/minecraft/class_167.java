// Stand-in for Minecraft's AdvancementProgress (plain): criteria obtained; done when every requirement group has one.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_167 {
    private final class_8779 advancement;
    private final Set<String> obtained = new LinkedHashSet<>();

    public class_167(class_8779 advancement) { this.advancement = advancement; }

    public boolean grant(String criterion) { return advancement.criteria().contains(criterion) && obtained.add(criterion); }
    public Set<String> getObtained() { return obtained; }
    public boolean method_740() { return advancement.requirements().stream().allMatch(any -> any.stream().anyMatch(obtained::contains)); }
}
