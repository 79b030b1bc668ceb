// Stand-in for Minecraft's SmithingTemplateItem (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.List;

public class class_8052 extends class_1792 {
    private final class_2561 appliesTo;
    private final class_2561 ingredients;

    /**
     * Drops the title, slot texts, textures and flags Minecraft keeps.
     */
    public class_8052(class_2561 appliesTo, class_2561 ingredients, class_2561 title, class_2561 baseSlot, class_2561 additionsSlot,
                      List<class_2960> emptyBaseTextures, List<class_2960> emptyAdditionsTextures, class_7696... requiredFeatures) {
        super(new class_1792.class_1793());
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
    }

    public class_2561 appliesTo() { return appliesTo; }
    public class_2561 ingredients() { return ingredients; }
}
