// Stand-in for Minecraft's SoundEvents (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_14581 = class_6880.of(sound("item.armor.equip_generic"));
    public static final class_3414 field_14633 = sound("entity.skeleton.shoot");
    public static final class_3414 field_14649 = sound("entity.iron_golem.attack");
    public static final class_3414 field_14959 = sound("entity.iron_golem.hurt");
    public static final class_3414 field_15055 = sound("entity.iron_golem.death");
    public static final class_3414 field_15233 = sound("entity.iron_golem.step");
    public static final class_3414 field_15057 = sound("entity.creeper.primed");
    public static final class_3414 field_21076 = sound("entity.iron_golem.damage");
    public static final class_3414 field_21077 = sound("entity.iron_golem.repair");
    public static final class_3414 GENERIC_EXPLODE = sound("entity.generic.explode");
    public static final class_3414 GENERIC_HURT = sound("entity.generic.hurt");

    /**
     * Only builds the event; Minecraft's SoundEvents also registers each one in the sound event
     * registry.
     */
    private static class_3414 sound(String name) {
        return class_3414.method_47908(class_2960.method_60656(name));
    }

    private class_3417() {}
}
