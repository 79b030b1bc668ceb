// Stand-in for Minecraft's ConfiguredFeature (placeholder until the world side fills it).
package net.minecraft;

public class ConfiguredFeature {
    public static ConfiguredFeature get(class_3218 world, class_5321<ConfiguredFeature> key) { return null; }
    public boolean place(class_3218 world, class_2338 origin, class_5819 random) { return false; }
}
