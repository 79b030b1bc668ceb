// Stand-in for Minecraft's SinglePartEntityModel (plain; an entity model drawn from the one part getPart returns).
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public abstract class_630 method_32008();
}
