// Stand-in for Minecraft's FluidState (plain; only what dev.evnenor uses).
package net.minecraft;

public final class class_3610 {
    public static final class_3610 EMPTY = new class_3610(Fluid.EMPTY, false), STILL_WATER = new class_3610(Fluid.WATER, true);
    private final Fluid fluid;
    private final boolean still;

    /**
     * Stillness is given here; Minecraft asks the fluid for it.
     */
    public class_3610(Fluid fluid, boolean still) { this.fluid = fluid; this.still = still; }

    public Fluid getFluid() { return fluid; }
    public boolean method_15767(class_6862<Fluid> tag) { return class_3486.isIn(tag, fluid); }
    public boolean method_15769() { return fluid == Fluid.EMPTY; }
    public boolean method_15771() { return still; }
    @Override public String toString() { return fluid + (still ? "" : "[flowing]"); }
}
