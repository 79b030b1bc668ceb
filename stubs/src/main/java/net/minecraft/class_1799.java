// Stand-in for Minecraft's ItemStack (plain; only what dev.evnenor uses): an item, a count, a damage value and data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? class_1802.AIR : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void decrement(int amount) { count -= amount; }
    public boolean method_7960() { return item == class_1802.AIR || count <= 0; }
    public boolean method_7963() { return !method_7960() && item.getMaxDamage() > 0; }
    public int getDamage() { return damage; }
    /**
     * This only keeps damage at 0 or above, whereas Minecraft's ItemStack also caps it at the
     * maximum damage.
     */
    public void setDamage(int damage) { this.damage = Math.max(0, damage); }
    public int getMaxDamage() { return item.getMaxDamage(); }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public class_1799 copy() { return method_46651(count); }

    public class_1799 method_46651(int newCount) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, newCount);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /** Takes amount away, unless the entity is a player in creative mode. */
    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.isCreative())) decrement(amount);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<? extends T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return components.containsKey(type) ? (T) components.get(type) : fallback; }

    @Override public String toString() { return method_7947() + " " + method_7909() + (components.isEmpty() ? "" : " " + components.values()); }
}
