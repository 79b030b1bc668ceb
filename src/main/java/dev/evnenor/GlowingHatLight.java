/*
 * Static helpers: active requires hat, life and not removed; sample floors 15 minus distance times
 * falloff at 0.
 */
package dev.evnenor;

public final class GlowingHatLight {
    private GlowingHatLight() {
    }

    public static boolean active(boolean glowingHat, boolean alive, boolean removed) {
        return glowingHat && alive && !removed;
    }

    /**
     * For offset (3, 4, 0) with falloff 2, the distance is 5 and the result is 15-10 = 5.
     */
    public static double sample(double dx, double dy, double dz, double falloff) {
        return Math.max(0.0D, 15.0D - Math.sqrt(dx * dx + dy * dy + dz * dz) * falloff);
    }
}
