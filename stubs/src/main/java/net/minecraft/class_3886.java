// Stand-in for Minecraft's ZombieEntityRenderer (plain; biped model from the given layer, armour layers looked up; typed getTexture).
package net.minecraft;

public class class_3886 extends class_927<class_1642, BipedModel<class_1642>> {
    public class_3886(class_5617.class_5618 context, class_5601 layer, class_5601 innerArmor, class_5601 outerArmor) {
        super(context, new BipedModel<>(context.method_32167(layer)), 0.5F);
        // Armour models are built as the game does (the lookups must resolve); armour is not drawn here.
        new BipedModel<>(context.method_32167(innerArmor));
        new BipedModel<>(context.method_32167(outerArmor));
    }

    @Override public class_2960 method_3931(class_1642 entity) { return method_4163(entity); }
    public class_2960 method_4163(class_1642 entity) { return class_2960.method_60656("textures/entity/zombie/zombie.png"); }
}
