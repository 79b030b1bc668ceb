// Stand-in for Minecraft's WallHangingSignBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_7715 extends class_2383 {
    private final class_4719 woodType;

    public class_7715(class_4719 woodType, class_4970.class_2251 settings) { super(settings); this.woodType = woodType; }

    public class_4719 getWoodType() { return woodType; }
}
