// Stand-in for Minecraft's TradedItem (plain; only what dev.evnenor uses).
package net.minecraft;

public record class_9306(class_1935 item, int count) {

    public boolean matches(class_1799 stack) { return stack.method_31574(item.method_8389()) && stack.method_7947() >= count; }
}
