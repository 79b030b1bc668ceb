// Stand-in for Minecraft's Entity (plain; only what dev.evnenor uses): position, velocity, simple vertical collision, NBT.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public class_5819 field_5974;
    public class_2945 field_6011;
    public int field_6012;
    private final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw, pitch, bodyYaw;
    protected boolean onGround;
    protected float fallDistance;
    private boolean sneaking;
    private boolean invisible;
    private int fireTicks;
    private class_5529 removalReason;
    private UUID uuid;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_5974 = class_5819.method_43049(world == null ? 0L : world.method_8409().method_43055());
        this.uuid = new UUID(field_5974.method_43055(), field_5974.method_43055());
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {}

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public void setWorld(class_1937 world) { this.world = world; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return field_5974; }
    public class_8109 method_48923() { return world.getDamageSources(); }
    public class_2561 method_5476() { return class_2561.method_43471("entity." + class_7923.field_41177.method_10221(type).toString().replace(':', '.')); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public float getPitch() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
    public void method_5636(float bodyYaw) { this.bodyYaw = bodyYaw; }
    public float getBodyYaw() { return bodyYaw; }
    public float method_17682() { return type.getHeight(); }
    public float getWidth() { return type.getWidth(); }

    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_238 method_5829() {
        double half = getWidth() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }

    public boolean isSneaking() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_21750() { return sneaking; }
    public boolean method_5767() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public boolean method_5809() { return fireTicks > 0; }
    public void setOnFireFor(int ticks) { fireTicks = ticks; }
    /**
     * Always false here, since this stub has no vehicles; the game returns whether the entity is
     * riding one.
     */
    public boolean method_5765() { return false; }
    /**
     * Any non-empty fluid in the entity's own block counts, lava included, while the game tests
     * for water over the bounding box.
     */
    public boolean method_5799() { return !world.method_8320(method_24515()).method_26227().method_15769(); }
    public double method_5858(class_1297 other) { return method_19538().method_1025(other.method_19538()); }

    public boolean method_31481() { return removalReason != null; }
    public boolean method_5805() { return !method_31481(); }
    public void method_31472() { setRemoved(class_5529.DISCARDED); }
    public void setRemoved(class_5529 reason) { if (removalReason == null) removalReason = reason; }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5711(byte status) {}
    public void method_32876(class_6880<class_5712> event) { world.emitGameEvent(this, event, method_19538()); }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.NEUTRAL, volume, pitch);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {}

    /** One game tick. */
    public void tick() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
    }

    /**
     * Moves by the offset with vertical collision against block collision shapes; water resets the fall distance, and
     * landing hands the block under the entity its onEntityLand, as the game does.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        // Only downward motion collides, and only with the single block column under the entity's
        // x and z; the game collides on all three axes against the whole bounding box.
        double newY = y + movement.field_1351;
        boolean landed = false;
        if (movement.field_1351 < 0) {
            int bx = (int) Math.floor(x), bz = (int) Math.floor(z);
            for (int by = (int) Math.floor(y - 1e-7); by >= (int) Math.floor(newY) - 1; by--) {
                class_2338 pos = new class_2338(bx, by, bz);
                class_265 shape = world.method_8320(pos).method_26220(world, pos);
                if (shape.method_1110()) continue;
                double top = by + shape.method_1107().field_1325;
                if (top <= y + 1e-7 && top >= newY) { newY = top; landed = true; break; }
            }
        }
        fallDistance += landed || movement.field_1351 >= 0 ? 0 : (float) -movement.field_1351;
        if (landed) fallDistance += (float) (y - newY);
        x += movement.field_1352;
        y = newY;
        z += movement.field_1350;
        if (method_5799()) fallDistance = 0;
        onGround = landed;
        if (landed) {
            class_2338 below = class_2338.method_49637(x, y - 0.2, z);
            fall(fallDistance);
            fallDistance = 0;
            world.method_8320(below).method_26204().method_9502(world, this);
        }
    }

    /** Called once on landing with the distance fallen. */
    protected void fall(float distance) {}

    public void method_5652(class_2487 tag) {}
    public void method_5749(class_2487 tag) {}

    /** The whole entity as NBT: type, position, uuid, then its own data. */
    public class_2487 writeNbt() {
        // The game stores the UUID as an int array and writes more fields, such as motion and
        // rotation; this stub keeps only the id, UUID, position and subclass data.
        class_2487 tag = new class_2487();
        tag.putString("id", class_7923.field_41177.method_10221(type).toString());
        tag.putString("UUID", uuid.toString());
        class_2520.ListTag pos = new class_2520.ListTag();
        for (double d : new double[] {x, y, z}) pos.add(new class_2520.NumberTag(d));
        tag.method_10566("Pos", pos);
        method_5652(tag);
        return tag;
    }

    public void readNbt(class_2487 tag) {
        uuid = UUID.fromString(tag.getString("UUID"));
        class_2520.ListTag pos = tag.getList("Pos");
        if (pos.size() == 3) setPosition(((class_2520.NumberTag) pos.get(0)).value().doubleValue(), ((class_2520.NumberTag) pos.get(1)).value().doubleValue(), ((class_2520.NumberTag) pos.get(2)).value().doubleValue());
        method_5749(tag);
    }

    @Override public String toString() { return getClass().getSimpleName() + "[" + x + ", " + y + ", " + z + "]"; }

    public enum class_5529 {
        field_26998, DISCARDED, UNLOADED_TO_CHUNK
    }
}
