// Stand-in for the game's repair arithmetic (plain): the durability left on two stacks, plus 5 percent of the maximum.
package net.minecraft;

final class AnvilMath {
    private AnvilMath() {}

    static int combinedDamage(class_1799 a, class_1799 b) {
        int max = a.getMaxDamage();
        int left = (max - a.getDamage()) + (max - b.getDamage()) + max * 5 / 100;
        return Math.max(0, max - left);
    }
}
