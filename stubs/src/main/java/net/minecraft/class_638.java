// Stand-in for Minecraft's ClientWorld (plain; a client world over a live view of the server world's entities).
package net.minecraft;

public class class_638 extends class_1937 {
    private final Iterable<class_1297> entities;

    public class_638(Iterable<class_1297> entities) {
        this.entities = entities;
        field_9236 = true;
    }

    public Iterable<class_1297> method_18112() { return entities; }
}
