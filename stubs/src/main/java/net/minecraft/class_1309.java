// Stand-in for Minecraft's LivingEntity (plain; only what dev.evnenor uses): health, attributes, effects, equipment, sleeping, gravity.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    public boolean field_6272;
    public int field_6213;
    private float health;
    private final Map<class_6880<class_5134.Attribute>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private Optional<class_2338> sleepingPosition = Optional.empty();
    private class_1309 attacker;
    private int lastAttackedTime;
    private float headYaw;
    private float walkSpeed, walkPosition, stepDistance;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.get(type);
        if (defaults == null) defaults = method_26827().build();
        defaults.values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23718).add(class_5134.field_23719);
    }

    public class_1324 method_5996(class_6880<class_5134.Attribute> attribute) {
        // Creates a missing attribute with its fallback value, where the game returns null for an
        // attribute the entity lacks.
        return attributes.computeIfAbsent(attribute, a -> new class_1324(a.value().fallback()));
    }

    public double method_45325(class_6880<class_5134.Attribute> attribute) { return method_5996(attribute).getValue(); }

    public float method_6032() { return health; }
    public void setHealth(float value) { health = Math.max(0.0F, Math.min(value, method_6063())); }
    public float method_6063() { return (float) method_45325(class_5134.field_23716); }
    public void method_6025(float amount) { if (method_6032() > 0.0F) setHealth(method_6032() + amount); }

    @Override public boolean method_5805() { return !method_31481() && health > 0.0F; }

    @Override public boolean method_5643(class_1282 source, float amount) {
        // Unlike the game, damage here ignores armor, resistance and the short invulnerability
        // after a hit, and gives no knockback, so every positive hit on a living server-side
        // entity lands in full.
        if (method_37908().field_9236 || !method_5805() || amount <= 0.0F) return false;
        if (source.getAttacker() instanceof class_1309 living) attacker = living;
        lastAttackedTime = field_6012;
        setHealth(method_6032() - amount);
        if (method_6032() <= 0.0F) {
            class_3414 death = method_6002();
            if (death != null) method_5783(death, method_6107(), 1.0F);
            method_6078(source);
        } else {
            class_3414 hurt = method_6011(source);
            if (hurt != null) method_5783(hurt, method_6107(), 1.0F);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
        if (field_6272 || method_31481()) return;
        field_6272 = true;
        LootTable.drop(method_37908(), method_24515(), "entities/", class_7923.field_41177.method_10221(method_5864()), null);
        method_37908().method_8421(this, (byte) 3);
    }

    public class_1309 method_6065() { return attacker; }
    public int method_6117() { return lastAttackedTime; }
    public boolean method_18395(class_1309 target) { return target != null && target.method_5805() && !(target instanceof class_1657 p && p.isCreative()); }
    public boolean method_6121(class_1297 target) { return false; }

    protected class_3414 method_6011(class_1282 source) { return class_3417.GENERIC_HURT; }
    protected class_3414 method_6002() { return null; }
    protected float method_6107() { return 1.0F; }
    public void method_56078(class_3414 sound) { if (sound != null) method_5783(sound, method_6107(), 1.0F); }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        // Replaces any effect of the same type outright and always reports success, while the game
        // keeps a stronger or longer existing effect and may refuse an effect.
        effects.put(effect.getEffectType(), effect.copy());
        return true;
    }

    public boolean hasStatusEffect(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 getStatusEffect(class_6880<class_1291> effect) { return effects.get(effect); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void equipStack(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { equipStack(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND, stack); }

    public boolean method_6109() { return false; }
    public boolean method_6113() { return sleepingPosition.isPresent(); }
    public Optional<class_2338> method_18398() { return sleepingPosition; }

    public void method_18403(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        if (state.method_26204() instanceof class_2244) method_37908().method_8652(pos, state.method_11657(class_2244.field_9968, true), 3);
        setPosition(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5);
        sleepingPosition = Optional.of(pos);
    }

    /** Frees the bed and stands up on the first free cell beside its head or foot, as the game does. */
    public void method_18400() {
        sleepingPosition.ifPresent(pos -> {
            class_2680 state = method_37908().method_8320(pos);
            if (!(state.method_26204() instanceof class_2244)) return;
            method_37908().method_8652(pos, state.method_11657(class_2244.field_9968, false), 3);
            for (class_2338 half : List.of(pos, pos.method_10093(state.method_11654(class_2383.field_11177).method_10153())))
                for (class_2350 side : class_2350.class_2353.field_11062) {
                    class_2338 p = half.method_10093(side);
                    if (!class_1408.canStandAt(method_37908(), p)) continue;
                    setPosition(p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5);
                    return;
                }
        });
        sleepingPosition = Optional.empty();
    }

    /** Fall damage in whole points: the distance past 3 blocks times the multiplier, rounded up. */
    public int method_23329(float fallDistance, float damageMultiplier) {
        return (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
    }

    @Override protected void fall(float distance) {
        int damage = method_23329(distance, 1.0F);
        if (damage > 0) method_5643(method_48923().fall(), damage);
    }

    public void method_60699(class_1297.class_5529 reason) {}

    @Override public void setRemoved(class_1297.class_5529 reason) {
        boolean first = !method_31481();
        super.setRemoved(reason);
        if (first) method_60699(reason);
    }

    @Override public void method_5652(class_2487 tag) { tag.method_10566("Health", new class_2520.NumberTag(health)); }
    @Override public void method_5749(class_2487 tag) { if (tag.method_10545("Health")) setHealth(tag.getFloat("Health")); }

    public float getHeadYaw() { return headYaw; }
    public void setHeadYaw(float headYaw) { this.headYaw = headYaw; }
    public float walkSpeed() { return walkSpeed; }
    public float walkPosition(float partial) { return walkPosition - walkSpeed * (1.0F - partial); }

    @Override public void tick() {
        super.tick();
        if (method_37908().field_9236) return;
        effects.values().removeIf(effect -> !effect.tick());
        if (method_6032() <= 0.0F) {
            if (++field_6213 >= 20) setRemoved(class_1297.class_5529.field_26998);
            return;
        }
        double before = method_23317(), beforeZ = method_23321();
        method_6007();
        float moved = (float) Math.hypot(method_23317() - before, method_23321() - beforeZ);
        walkSpeed += (Math.min(moved * 4.0F, 1.0F) - walkSpeed) * 0.4F;
        walkPosition += walkSpeed;
        // A step sound for every block walked on the ground, from the block stepped on.
        float walked = stepDistance;
        if (onGround) stepDistance += moved;
        class_2338 below = method_24515().method_10074();
        if ((int) stepDistance > (int) walked) method_5712(below, method_37908().method_8320(below));
    }

    /** AI, then the move with the stored velocity, then gravity and drag (none while asleep). */
    public void method_6007() {
        tickAi();
        if (method_6113()) return;
        method_5784(class_1313.SELF, method_18798());
        class_243 v = method_18798();
        // Horizontal drag is a flat 0.6 per tick here, in the air or on any block; the game drags
        // less in the air and scales ground drag by the block's slipperiness.
        method_18800(v.field_1352 * 0.6, (v.field_1351 - 0.08) * 0.98, v.field_1350 * 0.6);
    }

    protected void tickAi() {}
}
