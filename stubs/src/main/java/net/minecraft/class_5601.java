// Stand-in for Minecraft's EntityModelLayer (plain; an id and a layer name).
package net.minecraft;

public record class_5601(class_2960 id, String name) {
    @Override public String toString() { return id + "#" + name; }
}
