// Stand-in for Minecraft's ServerPlayerEntity (plain; only what dev.evnenor uses): advancements and the merchant screen it has open.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    private final class_2985 advancements;
    private class_3988 merchant;
    private class_1916 shownOffers;
    public int foodLevel = 20;
    public float saturation = 5.0F;

    public class_3222(class_3218 world) {
        super(world);
        advancements = new class_2985(this);
    }

    public class_2985 method_14236() { return advancements; }

    public void openMerchant(class_3988 merchant, class_1916 offers) {
        this.merchant = merchant;
        this.shownOffers = offers;
    }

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

    /** The game's block interaction: the block's onUseWithItem, then (main hand, when it passes to default) onUse, then the item's useOnBlock; sneaking with an item skips the block. */
    public class_1269 useOnBlock(class_1268 hand, class_3965 hit) {
        class_1937 world = method_37908();
        class_1799 stack = method_5998(hand);
        class_2680 state = world.method_8320(hit.getBlockPos());
        if (!isSneaking() || stack.method_7960()) {
            class_9062 result = state.onUseWithItem(stack, world, this, hand, hit);
            if (result.toActionResult().isAccepted()) return result.toActionResult();
            class_1269 used = result == class_9062.field_47731 && hand == class_1268.MAIN_HAND ? state.onUse(world, this, hit) : class_1269.field_5811;
            if (used.isAccepted()) return used;
        }
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7884(new class_1838(world, this, hand, stack, hit));
    }

    /** Uses the main hand on a face of the block at pos. */
    public class_1269 useOnBlock(class_2338 pos, class_2350 side) { return useOnBlock(class_1268.MAIN_HAND, new class_3965(class_243.method_24953(pos), side, pos, false)); }

    /** Breaks a block as a survival player does, then fires PlayerBlockBreakEvents.AFTER. */
    public boolean breakBlock(class_2338 pos) {
        class_1937 world = method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (state.method_26215() || !world.removeBlock(pos)) return false;
        if (!isCreative()) LootTable.drop(world, pos, "blocks/", class_7923.field_41175.method_10221(state.method_26204()), state);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, blockEntity);
        return true;
    }

    /** Eats the held food: its hunger and saturation, each of its effects by its chance, one item less. */
    public boolean eat(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        class_4174 food = stack.method_7909().food();
        if (food == null) return false;
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturation = Math.min(foodLevel, saturation + food.saturation());
        for (class_4174.Effect effect : food.effects()) if (method_59922().method_43057() < effect.probability()) method_37222(effect.effect().copy(), this);
        stack.method_57008(1, this);
        return true;
    }

    public void closeMerchant() {
        if (merchant != null) merchant.method_8259(null);
        merchant = null;
    }
}
