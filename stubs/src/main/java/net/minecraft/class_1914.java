// Stand-in for Minecraft's TradeOffer (plain; only what dev.evnenor uses).
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuy;
    private final Optional<class_9306> secondBuy;
    private final class_1799 sell;
    private int uses;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;
    private int demandBonus;
    private int specialPrice;

    public class_1914(class_9306 buy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this(buy, Optional.empty(), sell, 0, maxUses, merchantExperience, priceMultiplier, 0);
    }

    public class_1914(class_9306 firstBuy, Optional<class_9306> secondBuy, class_1799 sell, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus) {
        this.firstBuy = firstBuy;
        this.secondBuy = secondBuy;
        this.sell = sell;
        this.uses = uses;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
        this.demandBonus = demandBonus;
    }

    public class_9306 method_57556() { return firstBuy; }
    public Optional<class_9306> method_57557() { return secondBuy; }
    public class_1799 method_8250() { return sell; }
    public int method_8249() { return uses; }
    public int method_8248() { return maxUses; }
    public int method_19279() { return merchantExperience; }
    public float method_19278() { return priceMultiplier; }
    public int method_21725() { return demandBonus; }
    public int method_19277() { return specialPrice; }
    public void method_19273(int price) { specialPrice = price; }
    public void method_8244() { uses++; }
    public void method_19275() { uses = 0; }
    public boolean method_8255() { return uses >= maxUses; }

    /** The count of the first payment item after the special price. */
    public int adjustedFirstBuyCount() { return Math.max(1, firstBuy.count() + specialPrice); }

    /**
     * Only items, counts, uses, xp, special price and demand are written, so a reloaded offer has
     * no second payment, multiplier 0 and no stack data, unlike Minecraft's TradeOffer.
     */
    public class_2487 toNbt() {
        class_2487 tag = new class_2487();
        tag.putString("buy", class_7923.field_41178.method_10221(firstBuy.item().method_8389()).toString());
        tag.method_10569("buyCount", firstBuy.count());
        tag.putString("sell", class_7923.field_41178.method_10221(sell.method_7909()).toString());
        tag.method_10569("sellCount", sell.method_7947());
        tag.method_10569("uses", uses);
        tag.method_10569("maxUses", maxUses);
        tag.method_10569("xp", merchantExperience);
        tag.method_10569("specialPrice", specialPrice);
        tag.method_10569("demand", demandBonus);
        return tag;
    }

    public static class_1914 fromNbt(class_2487 tag) {
        class_1792 buy = class_7923.field_41178.get(class_2960.parse(tag.getString("buy")));
        class_1792 sell = class_7923.field_41178.get(class_2960.parse(tag.getString("sell")));
        class_1914 offer = new class_1914(new class_9306(buy, tag.method_10550("buyCount")), Optional.empty(), new class_1799(sell, tag.method_10550("sellCount")),
                tag.method_10550("uses"), tag.method_10550("maxUses"), tag.method_10550("xp"), 0.0F, tag.method_10550("demand"));
        offer.specialPrice = tag.method_10550("specialPrice");
        return offer;
    }
}
