/*
 * A trading mob whose hat, outfit, trade-nod end time and work activity are held in synced tracked
 * data. The outfit chooses both its fixed offer list from createTradeOffers and the work block
 * that must be nearby for a restock. On its first server tick the mob ties itself to a village
 * home, taken from an enclosing MushroomVillageStructure or else from its own position. Each trade
 * stamps a nod end time that getTradeNod turns into a head dip. Saving writes home, restock time,
 * trade version, hat and outfit; loading restores them and then keeps, rebalances or discards the
 * saved offers according to the stored trade version.
 */
package dev.evnenor;

import java.util.Optional;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1364;
import net.minecraft.class_1376;
import net.minecraft.class_1390;
import net.minecraft.class_1409;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3449;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_4255;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_9306;

public final class ShroomieEntity extends class_3988 {
    private static final class_2940<Integer> HAT = class_2945.method_12791(ShroomieEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> OUTFIT = class_2945.method_12791(ShroomieEntity.class, class_2943.field_13327);
    private static final class_2940<Long> TRADE_NOD_END = class_2945.method_12791(ShroomieEntity.class, class_2943.field_39965);
    private static final class_2940<Integer> WORK_ACTIVITY = class_2945.method_12791(ShroomieEntity.class, class_2943.field_13327);
    /**
     * The activity is stored as its enum ordinal and starts at 0 from the default registered in
     * method_5693.
     */
    public ShroomieWork getWorkActivity() { return ShroomieWork.values()[field_6011.method_12789(WORK_ACTIVITY)]; }
    public void setWorkActivity(ShroomieWork activity) { field_6011.method_12778(WORK_ACTIVITY, activity.ordinal()); }
    /**
     * Written with every save; method_5749 keeps offers saved at this version, rebalances versions
     * 1 and 2, and discards offers saved at any other version.
     */
    private static final int TRADE_VERSION = 3;
    /**
     * One full 24000-tick day, matching the day length used by ShroomieHome's time windows.
     */
    static final int RESTOCK_TICKS = 24_000;
    /**
     * Set by method_5749 so that method_5943 does not reroll an outfit that was loaded from a
     * save.
     */
    private boolean outfitFromSave;
    /**
     * World time before which no restock happens; 0 lets the next restock check pass as soon as
     * its other conditions hold.
     */
    private long nextRestock;
    private boolean hatFromSave;
    private ShroomieHome villageHome;
    public ShroomieHome villageHome() { return villageHome; }
    /**
     * Also anchors the mob to the home center with a range of 34 through method_18408.
     */
    public void setVillageHome(ShroomieHome home) { villageHome = home; method_18408(home.center(), 34); }
    /**
     * Searches the structure starts in the mob's chunk for a mushroom village whose bounding box
     * holds the mob and which has at least one piece, and uses that first piece's position as the
     * center. If none matches, the mob's own block position is used. Bed and work start empty.
     */
    private void adoptHome(class_3218 server) {
        class_2338 center = method_24515();
        class_1923 chunk = new class_1923(center);
        for (class_3449 start : server.method_27056().method_41035(chunk, s -> s instanceof MushroomVillageStructure)) {
            if (start.method_14969().method_14662(center) && !start.method_14963().isEmpty()) { center = start.method_14963().get(0).method_35458(); break; }
        }
        setVillageHome(new ShroomieHome(center.method_10062(), Optional.empty(), Optional.empty()));
    }
    /**
     * World time before which interacting does not play the greeting sound again.
     */
    private long nextGreetingSound;
    /**
     * The ambient sound is silent while the mob is sleeping or trading.
     */
    @Override protected class_3414 method_5994() { return method_6113() || method_18009() ? null : EvnenorSounds.shroomie("ambient"); }
    @Override public int method_5970() { return 180; }
    @Override protected float method_6107() { return 0.65F; }
    @Override protected class_3414 method_6011(class_1282 source) { return EvnenorSounds.shroomie("hurt"); }
    @Override protected class_3414 method_6002() { return EvnenorSounds.shroomie("death"); }
    @Override public class_3414 method_18010() { return EvnenorSounds.shroomie("yes"); }
    @Override protected class_3414 method_18012(boolean valid) { return EvnenorSounds.shroomie(valid ? "yes" : "no"); }
    @Override public void method_20010() { method_56078(EvnenorSounds.shroomie("yes")); }
    @Override protected void method_5712(class_2338 pos, class_2680 state) { method_5783(EvnenorSounds.shroomie("step"), 0.3F, 1.0F); }
    @Override
    protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); builder.method_56912(HAT, ShroomieHat.RED.ordinal()); builder.method_56912(OUTFIT, ShroomieOutfit.OVERALLS.ordinal()); builder.method_56912(TRADE_NOD_END, 0L); builder.method_56912(WORK_ACTIVITY, 0); }
    public ShroomieOutfit getOutfit() { return ShroomieOutfit.byId(field_6011.method_12789(OUTFIT)); }
    /**
     * Switching to a different outfit clears the offers and the restock time so that method_7237
     * rebuilds them for the new outfit; setting the same outfit keeps both.
     */
    public void setOutfit(ShroomieOutfit outfit) { if (getOutfit() != outfit) { field_17721 = null; nextRestock = 0; } field_6011.method_12778(OUTFIT, outfit.ordinal()); }
    public ShroomieHat getHat() { return ShroomieHat.byId(field_6011.method_12789(HAT)); }
    public void setHat(ShroomieHat hat) { field_6011.method_12778(HAT, hat.ordinal()); }

    public ShroomieEntity(class_1299<? extends ShroomieEntity> type, class_1937 level) {
        super(type, level); this.method_5971(); ((class_1409) this.method_5942()).method_6363(true);
        // Only the server rolls a random look here; the client receives hat and outfit through the
        // tracked data.
        if (!level.field_9236) { this.setHat(ShroomieHat.byId(this.field_5974.method_43048(ShroomieHat.values().length))); this.setOutfit(ShroomieOutfit.byId(this.field_5974.method_43048(ShroomieOutfit.values().length))); }
    }

    /** Rolls a random hat and outfit unless they were loaded from a save. */
    @Override public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 reason, class_1315 groupData) {
        // For a new entity the save flags are still false, so a fresh spawn rolls its hat and
        // outfit again.
        class_1315 result = super.method_5943(level, difficulty, reason, groupData);
        if (!hatFromSave) this.setHat(ShroomieHat.byId(this.field_5974.method_43048(ShroomieHat.values().length)));
        if (!outfitFromSave) this.setOutfit(ShroomieOutfit.byId(this.field_5974.method_43048(ShroomieOutfit.values().length)));
        return result;
    }
    /**
     * Base values of 16.0 maximum health, 0.25 movement speed and 48.0 follow range.
     */
    public static class_5132.class_5133 attributes() { return method_26828().method_26868(class_5134.field_23716, 16.0).method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23717, 48.0); }
    /**
     * Lower numbers take precedence, so ShroomieVillageGoal at 1 outranks every goal registered at
     * 2 or later.
     */
    @Override protected void method_5959() { this.field_6201.method_6277(0, new class_1347(this)); this.field_6201.method_6277(0, new class_4255(this, true)); this.field_6201.method_6277(1, new ShroomieVillageGoal(this)); this.field_6201.method_6277(2, new class_1390(this)); this.field_6201.method_6277(2, new class_1364(this)); this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 6.0F)); this.field_6201.method_6277(6, new class_1376(this)); }
    /** Opens trading with the player, greeting them at most once every 60 ticks. */
    @Override public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // A spawn egg of this entity's type is handled by the default interaction.
        if (player.method_5998(hand).method_7909() instanceof class_1826 egg
                && egg.method_8018(player.method_5998(hand), method_5864()))
            return super.method_5992(player, hand);
        // Only awake, adult, living evnenor out of overalls and without a customer trade.
        if (method_6113() || getOutfit() == ShroomieOutfit.OVERALLS || !method_5805() || method_18009() || method_6109() || player.method_21823()) return class_1269.field_5811;
        // Only the server opens trading; the client still reports success so the hand interaction
        // is consumed.
        if (method_37908() instanceof class_3218) {
            // For example, a greeting at tick 1000 blocks the next one until tick 1060.
            if (method_37908().method_8510() >= this.nextGreetingSound) {
                method_56078(EvnenorSounds.shroomie("greet"));
                this.nextGreetingSound = method_37908().method_8510() + 60L;
            }
            // Sets the player as customer, then sends the offers with level 1 under the mob's
            // display name.
            method_8259(player); method_17449(player, method_5476(), 1);
        }
        return class_1269.field_5812;
    }
    /**
     * Builds the offers for the current outfit and schedules the first restock one day later.
     */
    @Override protected void method_7237() { field_17721 = createTradeOffers(getOutfit()); nextRestock = method_37908().method_8510() + RESTOCK_TICKS; }

    /** Builds the fixed offer list for an outfit. */
    static class_1916 createTradeOffers(ShroomieOutfit outfit) {
        class_1916 offers = new class_1916();
        switch (outfit) {
            // Each sell call reads as price, item, count and stock; the first chef offer gives 2
            // items for 2 currency, up to 8 times.
            case CHEF -> { offers.add(sell(2, class_1802.field_8512, 2, 8)); offers.add(sell(2, class_1802.field_8373, 2, 6)); offers.add(sell(3, class_1802.field_8229, 3, 8)); offers.add(sell(3, class_1802.field_8509, 2, 6)); offers.add(sell(2, class_1802.field_8279, 3, 6)); offers.add(sell(2, class_1802.field_8179, 2, 4)); offers.add(sell(8, class_1802.field_17534, 1, 2)); }
            case FISHER -> { offers.add(sell(1, class_1802.field_8429, 2, 8)); offers.add(sell(1, class_1802.field_8209, 2, 8)); offers.add(sell(4, class_1802.field_8846, 1, 3)); offers.add(sell(4, class_1802.field_8323, 1, 3)); offers.add(sell(4, class_1802.field_8378, 1, 2)); offers.add(sell(1, class_1802.field_8600, 4, 8)); offers.add(sell(2, class_1802.field_8276, 2, 6)); }
            case PEASANT -> { offers.add(sell(1, class_1802.field_8511, 2, 6)); offers.add(sell(6, EvnenorDecorations.BLOCKS.get("verawood_sapling").method_8389(), 1, 2)); offers.add(sell(3, class_1802.field_17524, 1, 4)); offers.add(sell(3, class_1802.field_8648, 2, 3)); offers.add(sell(3, EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad").method_8389(), 1, 4)); offers.add(sell(3, EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad").method_8389(), 1, 4)); offers.add(sell(2, class_1802.field_8635, 1, 3)); }
            default -> {} // Overalls have no offers.
        }
        return offers;
    }
    /** Replaces the old sapling trade with the verawood sapling, keeping its terms and uses. */
    static void migratePeasantSaplingTrade(class_1916 trades) {
        // Null offers are left untouched.
        if (trades == null) return;
        for (int i = 0; i < trades.size(); i++) {
            class_1914 old = trades.get(i);
            if (old.method_8250().method_31574(class_1802.field_8606)) {
                // Keeps both costs and the old item count while switching the item to the verawood
                // sapling, and carries over uses, maximum uses, experience, price multiplier and
                // demand.
                class_1914 replacement = new class_1914(old.method_57556(), old.method_57557(),
                        new class_1799(EvnenorDecorations.BLOCKS.get("verawood_sapling"), old.method_8250().method_7947()),
                        old.method_8249(), old.method_8248(), old.method_19279(), old.method_19278(), old.method_21725());
                // Copies the old offer's special price, which the constructor does not take.
                replacement.method_19273(old.method_19277());
                trades.set(i, replacement);
            }
        }
    }

    /** Reapply current economy balance to offers saved by an older trade version. */
    static class_1916 rebalanceSavedOffers(ShroomieOutfit outfit, class_1916 previous) {
        // Null is returned as is, so method_5749 stores no offers.
        if (previous == null) return null;
        if (outfit == ShroomieOutfit.PEASANT) migratePeasantSaplingTrade(previous);
        class_1916 balanced = createTradeOffers(outfit);
        // Carry each old offer's used-up stock over to the matching fresh offer.
        for (class_1914 fresh : balanced) {
            for (class_1914 old : previous) {
                boolean sameProduct = old.method_8250().method_31574(fresh.method_8250().method_7909());
                // Two older items are treated as the earlier form of the blue and red flowering
                // lily pads, so their used stock carries over as well.
                boolean replacedLily = outfit == ShroomieOutfit.PEASANT && ((old.method_8250().method_31574(class_1802.field_8116)
                        && fresh.method_8250().method_31574(EvnenorDecorations.BLOCKS.get("blue_flowering_lily_pad").method_8389()))
                        || (old.method_8250().method_31574(class_1802.field_8680)
                        && fresh.method_8250().method_31574(EvnenorDecorations.BLOCKS.get("red_flowering_lily_pad").method_8389())));
                if (!sameProduct && !replacedLily) continue;
                // An old offer for which method_8255 is true leaves the fresh one fully spent;
                // otherwise its uses are capped at the fresh stock, so 5 old uses against a stock
                // of 4 give 4.
                int spent = old.method_8255() ? fresh.method_8248() : Math.min(old.method_8249(), fresh.method_8248());
                // Uses are raised one call at a time because the fresh offer is built with zero
                // uses.
                for (int use = 0; use < spent; use++) fresh.method_8244();
                break;
            }
        }
        return balanced;
    }
    private static class_1914 sell(int price, class_1792 item, int count, int stock) {
        // Every offer is priced in purified rot with zero experience and a price multiplier of 0.
        return new class_1914(new class_9306(EvnenorContent.PURIFIED_ROT, price), new class_1799(item, count), stock, 0, 0);
    }
    @Override public void method_6007() {
        // A mob loaded without a saved home adopts one on its first server tick, before the base
        // tick runs.
        if (method_37908() instanceof class_3218 server && villageHome == null) adoptHome(server);
        super.method_6007();
        // Restock is checked every 200 ticks during working hours, once the restock time has passed.
        if (!(method_37908() instanceof class_3218 server) || method_18009() || field_17721 == null || method_6113() || !ShroomieHome.workingTime(server.method_8532()) || field_6012 % 200 != 0 || server.method_8510() < nextRestock) return;
        // Offers refill only when a work block for the outfit is nearby.
        for (class_2338 pos : class_2338.method_10097(method_24515().method_10069(-4, -2, -4), method_24515().method_10069(4, 2, 4))) {
            if (ShroomieHome.isWorkBlock(getOutfit(), server.method_8320(pos))) {
                // Every offer gets its uses reset, not just the spent ones.
                field_17721.forEach(class_1914::method_19275);
                // The next restock is scheduled only after one succeeds, so a stall with no work
                // block nearby keeps being checked every 200 ticks.
                nextRestock = server.method_8510() + RESTOCK_TICKS;
                return;
            }
        }
    }
    @Override public void method_8262(class_1914 offer) {
        super.method_8262(offer);
        // Both advancements go to the current customer; the second one also passes the outfit's
        // name.
        EvnenorAdvancements.award(this.method_8257(), "trade");
        EvnenorAdvancements.award(this.method_8257(), "all_trades", this.getOutfit().method_15434());
        // Start a trade nod unless one is already playing.
        if (!method_37908().field_9236) {
            long now = method_37908().method_8510();
            // The end time is only moved forward once the previous nod has finished, so trades
            // made during a nod do not restart it.
            if (field_6011.method_12789(TRADE_NOD_END) <= now) field_6011.method_12778(TRADE_NOD_END, now + ShroomieAnimation.TRADE_NOD_TICKS);
        }
    }

    /** Current head dip of the trade nod, interpolated by the partial tick. */
    public float getTradeNod(float partialTick) {
        // For example, an end of 1020 at time 1010 with partial tick 0.5 gives 9.5 remaining,
        // which is near the middle of the nod and yields about 0.179.
        return ShroomieAnimation.tradeNod(field_6011.method_12789(TRADE_NOD_END) - method_37908().method_8510() - partialTick);
    }

    @Override protected void method_18008(class_1914 offer) {}
    @Override public boolean method_19270() { return false; }
    /**
     * The mob never produces offspring.
     */
    @Override public class_1296 method_5613(class_3218 level, class_1296 partner) { return null; }
    @Override public void method_5652(class_2487 output) {
        super.method_5652(output);
        // The home is written only when one exists; bed and work go into the same record.
        if (this.villageHome != null) LegacyNbt.store(output, "EvnenorHome", ShroomieHome.CODEC, this.villageHome);
        output.method_10544("EvnenorNextRestock", this.nextRestock);
        // Writing the current version on every save means a reload uses the saved offers unchanged
        // instead of rebalancing them again.
        output.method_10569("EvnenorTradeVersion", TRADE_VERSION);
        this.getHat().save(output);
        this.getOutfit().save(output);
    }
    @Override public void method_5749(class_2487 input) {
        super.method_5749(input);
        LegacyNbt.read(input, "EvnenorHome", ShroomieHome.CODEC).ifPresent(this::setVillageHome);
        // The offers are captured before setOutfit, because setOutfit clears them when the loaded
        // outfit differs from the one rolled in the constructor.
        class_1916 savedOffers = this.field_17721;
        // Defaults to 0 when the tag is missing.
        this.nextRestock = LegacyNbt.getLongOr(input, "EvnenorNextRestock", 0);
        Optional<ShroomieHat> savedHat = ShroomieHat.load(input);
        this.hatFromSave = savedHat.isPresent();
        this.setHat(savedHat.orElse(ShroomieHat.RED));
        // Without a saved outfit tag, the outfit is derived from the entity's UUID.
        Optional<ShroomieOutfit> savedOutfit = ShroomieOutfit.load(input);
        this.outfitFromSave = savedOutfit.isPresent();
        this.setOutfit(savedOutfit.orElseGet(() -> ShroomieOutfit.legacyVariant(this.method_5667())));
        int savedVersion = LegacyNbt.getIntOr(input, "EvnenorTradeVersion", 0);
        // Offers are reused only when an outfit tag and a version from 1 up to TRADE_VERSION were
        // both saved.
        if (savedOutfit.isPresent() && savedVersion >= 1 && savedVersion <= TRADE_VERSION) {
            // Rebalance is a one-time compatibility migration. Saving its current
            // version stops repeated loads from refilling a partly used stall.
            this.field_17721 = savedVersion == TRADE_VERSION ? savedOffers : rebalanceSavedOffers(this.getOutfit(), savedOffers);
            // Overalls never keep offers.
            if (this.getOutfit() == ShroomieOutfit.OVERALLS) this.field_17721 = new class_1916();
            // The restock time is read again because setOutfit may have reset it to 0.
            this.nextRestock = LegacyNbt.getLongOr(input, "EvnenorNextRestock", 0);
        } else {
            // Offers are left null so that method_7237 rebuilds them from the outfit.
            this.field_17721 = null;
            this.nextRestock = 0;
        }
    }
}
