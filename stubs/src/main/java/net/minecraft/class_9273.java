// Stand-in for Minecraft's Cracks (plain; the crack level a golem shows at a health fraction).
package net.minecraft;

public final class class_9273 {
    public enum class_4621 { field_21081, LOW, MEDIUM, HIGH }

    private class_9273() {}

    /** Below 0.25 HIGH, below 0.5 MEDIUM, below 0.75 LOW, else NONE (field_21081). */
    public static class_4621 from(float healthFraction) {
        return healthFraction < 0.25F ? class_4621.HIGH : healthFraction < 0.5F ? class_4621.MEDIUM
            : healthFraction < 0.75F ? class_4621.LOW : class_4621.field_21081;
    }
}
