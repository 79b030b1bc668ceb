// Stand-in for Minecraft's Dilation (plain; how far a cuboid is grown on each side).
package net.minecraft;

public record class_5605(float radius) {}
