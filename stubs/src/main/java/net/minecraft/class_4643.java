// Stand-in for Minecraft's TreeFeatureConfig (plain): a trunk block, a leaves block and a trunk height.
package net.minecraft;

public record class_4643(class_2680 trunk, class_2680 leaves, int height) {}
