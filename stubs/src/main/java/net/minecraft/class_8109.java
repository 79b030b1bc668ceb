// Stand-in for Minecraft's DamageSources (plain; only what dev.evnenor uses).
package net.minecraft;

public class class_8109 {
    /**
     * Minecraft's damage types for these attacks are mob_attack and player_attack, not mob and
     * player.
     */
    public class_1282 method_48812(class_1309 attacker) { return new class_1282("mob", attacker); }
    public class_1282 playerAttack(class_1657 attacker) { return new class_1282("player", attacker); }
    public class_1282 fall() { return new class_1282("fall", null); }
    public class_1282 explosion(class_1297 source) { return new class_1282("explosion", source); }
    public class_1282 magic() { return new class_1282("magic", null); }
    public class_1282 generic() { return new class_1282("generic", null); }
}
