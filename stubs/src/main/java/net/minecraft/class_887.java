// Stand-in for Minecraft's CreeperEntityRenderer (plain; model from the vanilla creeper layer; typed getTexture and scale).
package net.minecraft;

public class class_887 extends class_927<class_1548, class_562<class_1548>> {
    public class_887(class_5617.class_5618 context) {
        super(context, new class_562<>(context.method_32167(class_5602.CREEPER)), 0.5F);
    }

    @Override public class_2960 method_3931(class_1548 entity) { return method_3899(entity); }
    public class_2960 method_3899(class_1548 entity) { return class_2960.method_60656("textures/entity/creeper/creeper.png"); }

    @Override protected void method_4042(class_1548 entity, class_4587 matrices, float partialTick) { method_3900(entity, matrices, partialTick); }
    /** No fuse swell: creepers are never primed on this client. */
    protected void method_3900(class_1548 entity, class_4587 matrices, float partialTick) {}
}
