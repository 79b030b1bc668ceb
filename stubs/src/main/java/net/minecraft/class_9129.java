// Stand-in for Minecraft's RegistryByteBuf (plain): a queue of written values read back in order.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public void write(Object value) { values.addLast(value); }
    public Object read() { return values.removeFirst(); }
}
