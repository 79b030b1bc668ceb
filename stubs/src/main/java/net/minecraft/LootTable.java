// Stand-in for Minecraft's LootTable (plain): only its registry key type is used (containers remember the key).
package net.minecraft;

public final class LootTable {
    private LootTable() {}
}
