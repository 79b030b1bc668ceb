// Stand-in for Minecraft's MerchantEntity (plain; only what dev.evnenor uses): offers made on first need, a customer, trading, offers in NBT.
package net.minecraft;

public abstract class class_3988 extends class_1296 {
    public class_1916 field_17721;
    private class_1657 customer;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) { super(type, world); }

    protected abstract void method_7237();

    public class_1916 getOffers() {
        if (field_17721 == null) {
            field_17721 = new class_1916();
            method_7237();
        }
        return field_17721;
    }

    public class_1657 method_8257() { return customer; }
    public void method_8259(class_1657 player) { customer = player; }
    public boolean method_18009() { return customer != null; }

    /** Opens the merchant screen for the player with these offers. */
    public void method_17449(class_1657 player, class_2561 name, int level) {
        if (player instanceof class_3222 server) server.openMerchant(this, getOffers());
    }

    /** A completed trade: the offer is used and afterUsing runs. */
    public void method_8262(class_1914 offer) {
        offer.method_8244();
        method_18008(offer);
        class_3414 yes = method_18010();
        if (yes != null) method_5783(yes, method_6107(), 1.0F);
    }

    protected abstract void method_18008(class_1914 offer);
    public class_3414 method_18010() { return null; }
    protected class_3414 method_18012(boolean valid) { return null; }
    public boolean method_19270() { return true; }
    public void method_20010() {}

    @Override public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        if (field_17721 != null) tag.method_10566("Offers", field_17721.toNbt());
    }

    @Override public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10573("Offers", 9)) field_17721 = class_1916.fromNbt(tag.getList("Offers"));
    }
}
