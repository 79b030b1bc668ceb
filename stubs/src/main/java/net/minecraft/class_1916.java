// Stand-in for Minecraft's TradeOfferList (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    public class_2520.ListTag toNbt() {
        class_2520.ListTag list = new class_2520.ListTag();
        for (class_1914 offer : this) list.add(offer.toNbt());
        return list;
    }

    public static class_1916 fromNbt(class_2520.ListTag list) {
        class_1916 offers = new class_1916();
        for (class_2520 tag : list) offers.add(class_1914.fromNbt((class_2487) tag));
        return offers;
    }
}
