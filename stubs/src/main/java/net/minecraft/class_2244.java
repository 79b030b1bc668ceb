// Stand-in for Minecraft's BedBlock (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_2244 extends class_2383 {
    public static final class_2754<class_2742> field_9967 = class_2754.of("part", class_2742.class);
    public static final class_2746 field_9968 = class_2746.of("occupied");

    /**
     * No dye colour is taken, unlike the game's bed block, whose constructor takes a colour as
     * well as settings.
     */
    public class_2244(class_4970.class_2251 settings) { super(settings); }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { super.method_9515(builder); builder.method_11667(field_9967, field_9968); }
}
