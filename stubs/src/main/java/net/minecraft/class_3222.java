// Stand-in for Minecraft's ServerPlayerEntity (plain; only what dev.evnenor uses): advancements and the merchant screen it has open.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    private final class_2985 advancements;
    private class_3988 merchant;
    private class_1916 shownOffers;

    public class_3222(class_3218 world) {
        super(world);
        advancements = new class_2985(this);
    }

    public class_2985 method_14236() { return advancements; }

    public void openMerchant(class_3988 merchant, class_1916 offers) {
        this.merchant = merchant;
        this.shownOffers = offers;
    }

    public class_3988 getOpenMerchant() { return merchant; }
    public class_1916 getShownOffers() { return shownOffers; }

    /** The merchant screen's trade: pays the offer's price from the inventory, takes the item, uses the offer. */
    public boolean trade(int index) {
        if (merchant == null) return false;
        class_1914 offer = shownOffers.get(index);
        if (offer.method_8255()) return false;
        int price = offer.adjustedFirstBuyCount();
        class_1661 inventory = method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_31574(offer.method_57556().item().method_8389()) && stack.method_7947() >= price) {
                stack.decrement(price);
                inventory.insertStack(offer.method_8250().copy());
                merchant.method_8262(offer);
                return true;
            }
        }
        return false;
    }

    /** Breaks a block as the game's interaction code does: removes it, then fires PlayerBlockBreakEvents.AFTER. */
    public boolean breakBlock(class_2338 pos) {
        class_1937 world = method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (state.method_26215() || !world.removeBlock(pos)) return false;
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, blockEntity);
        return true;
    }

    public void closeMerchant() {
        if (merchant != null) merchant.method_8259(null);
        merchant = null;
    }
}
