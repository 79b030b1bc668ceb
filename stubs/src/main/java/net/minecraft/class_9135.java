// Stand-in for Minecraft's PacketCodecs (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
        @Override public Integer decode(class_9129 buf) { return (Integer) buf.read(); }
        @Override public void encode(class_9129 buf, Integer value) { buf.write(value); }
    };

    private class_9135() {}
}
