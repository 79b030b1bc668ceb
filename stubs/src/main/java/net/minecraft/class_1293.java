// Stand-in for Minecraft's StatusEffectInstance (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration) { this(effect, duration, 0); }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> getEffectType() { return effect; }
    public int getDuration() { return duration; }
    public class_1293 copy() { return new class_1293(effect, duration, amplifier); }

    /** Counts the duration down by one tick; false once it has run out. */
    public boolean tick() { return --duration > 0; }

    @Override public String toString() { return effect + " x" + amplifier + " for " + duration; }
}
