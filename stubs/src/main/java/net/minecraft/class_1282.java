// Stand-in for Minecraft's DamageSource (plain; only what dev.evnenor uses).
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    public class_1297 getAttacker() { return attacker; }
}
