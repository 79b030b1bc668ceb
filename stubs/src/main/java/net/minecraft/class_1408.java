// Stand-in for Minecraft's EntityNavigation (plain): paths are straight lines of block nodes, walked at the given speed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1408 {
    protected final class_1308 mob;
    private class_11 path;
    private double speed;

    protected class_1408(class_1308 mob) { this.mob = mob; }

    /** A straight line of nodes from the mob's block to the target; it reaches the target unless the line is blocked. */
    public class_11 method_6348(class_2338 target, int distance) {
        class_2338 start = mob.method_24515();
        int steps = Math.max(Math.abs(target.method_10263() - start.method_10263()), Math.abs(target.method_10260() - start.method_10260()));
        List<class_9> nodes = new ArrayList<>();
        boolean reaches = true;
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            int x = (int) Math.round(start.method_10263() + (target.method_10263() - start.method_10263()) * t);
            int y = (int) Math.round(start.method_10264() + (target.method_10264() - start.method_10264()) * t);
            int z = (int) Math.round(start.method_10260() + (target.method_10260() - start.method_10260()) * t);
            class_2338 pos = new class_2338(x, y, z);
            if (blocked(pos)) { reaches = false; break; }
            nodes.add(new class_9(x, y, z));
        }
        if (nodes.isEmpty()) nodes.add(new class_9(start.method_10263(), start.method_10264(), start.method_10260()));
        return new class_11(nodes, reaches);
    }

    /** Feet in a block taller than a step, or head in a solid block; doors pass. */
    private boolean blocked(class_2338 pos) {
        class_1937 w = mob.method_37908();
        class_265 feet = w.method_8320(pos).method_26220(w, pos), head = w.method_8320(pos.method_10084()).method_26220(w, pos.method_10084());
        return !(w.method_8320(pos).method_26204() instanceof class_2323) && (!feet.method_1110() && feet.method_1107().field_1325 > 0.6 || !head.method_1110());
    }

    public boolean method_6334(class_11 path, double speed) {
        if (path == null) return false;
        this.path = path;
        this.speed = speed;
        return true;
    }

    public boolean startMovingTo(class_2338 target, double speed) { return method_6334(method_6348(target, 0), speed); }
    public void method_6340() { path = null; }
    public boolean method_6357() { return path == null || path.isFinished(); }

    /** Moves the mob toward the current node, advancing once it is within half a block of the node's centre. */
    public void tick() {
        if (method_6357()) return;
        class_9 node = path.method_40(path.getCurrentIndex());
        double dx = node.field_40 + 0.5 - mob.method_23317(), dz = node.field_38 + 0.5 - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = speed * mob.method_45325(class_5134.field_23719) * 0.5;
        if (distance <= Math.max(step, 0.5)) {
            mob.setPosition(node.field_40 + 0.5, Math.max(mob.method_23318(), node.field_39), node.field_38 + 0.5);
            path.next();
            return;
        }
        mob.setPosition(mob.method_23317() + dx / distance * step, mob.method_23318(), mob.method_23321() + dz / distance * step);
        mob.method_36456((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
    }
}
