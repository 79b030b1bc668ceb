package dev.evnenor;

/** Timing for the shroomie's secondary animations. */
public final class ShroomieAnimation {
    public static final int TRADE_NOD_TICKS = 20;

    private ShroomieAnimation() {}

    /**
     * Head dip of the trade nod: eases in and out over the remaining
     * TRADE_NOD_TICKS ticks, peaking at 0.18 halfway through.
     */
    public static float tradeNod(float remainingTicks) {
        // The negated test also maps NaN to 0. Example: 5 ticks left gives sin²(π/4) = 0.5, so
        // 0.09.
        if (!(remainingTicks > 0.0F && remainingTicks < TRADE_NOD_TICKS)) return 0.0F;
        double wave = Math.sin(Math.PI * remainingTicks / TRADE_NOD_TICKS);
        return (float) (0.18 * wave * wave);
    }
}
