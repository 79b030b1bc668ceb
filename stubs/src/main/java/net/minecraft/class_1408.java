// Stand-in for Minecraft's EntityNavigation (plain): paths are searched over walkable block cells and walked at the given speed.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public abstract class class_1408 {
    protected final class_1308 mob;
    private class_11 path;
    private double speed;

    protected class_1408(class_1308 mob) { this.mob = mob; }

    /**
     * Searches walkable cells (four sides, a step of one block up or down, doors pass) from the mob's block toward
     * the target, within its follow range and at most range * 16 cells; the path reaches the target, or ends at the
     * cell found nearest to it.
     */
    public class_11 method_6348(class_2338 target, int distance) {
        class_1937 w = mob.method_37908();
        class_2338 start = mob.method_24515(), best = start;
        int range = (int) mob.method_45325(class_5134.field_23717);
        Map<class_2338, class_2338> from = new HashMap<>(Map.of(start, start));
        Map<class_2338, Integer> steps = new HashMap<>(Map.of(start, 0));
        PriorityQueue<class_2338> open = new PriorityQueue<>(Comparator.comparingInt(p -> steps.get(p) + manhattan(p, target)));
        open.add(start);
        for (int visited = 0; !open.isEmpty() && visited < range * 16; visited++) {
            class_2338 cell = open.poll();
            if (manhattan(cell, target) < manhattan(best, target)) best = cell;
            if (manhattan(cell, target) <= distance) break;
            for (class_2350 side : class_2350.class_2353.field_11062)
                for (int dy = -1; dy <= 1; dy++) {
                    class_2338 next = cell.method_10093(side).method_10069(0, dy, 0);
                    if (from.containsKey(next) || next.method_10262(start) > range * range || !canStandAt(w, next)) continue;
                    from.put(next, cell);
                    steps.put(next, steps.get(cell) + 1);
                    open.add(next);
                }
        }
        List<class_9> nodes = new ArrayList<>();
        for (class_2338 p = best; !p.equals(start); p = from.get(p)) nodes.addFirst(new class_9(p.method_10263(), p.method_10264(), p.method_10260()));
        if (nodes.isEmpty()) nodes.add(new class_9(start.method_10263(), start.method_10264(), start.method_10260()));
        return new class_11(nodes, manhattan(best, target) <= distance);
    }

    private static int manhattan(class_2338 a, class_2338 b) {
        return Math.abs(a.method_10263() - b.method_10263()) + Math.abs(a.method_10264() - b.method_10264()) + Math.abs(a.method_10260() - b.method_10260());
    }

    /** A cell a mob can stand in: feet not in a block taller than a step, head not in a solid block (doors pass), over a floor no taller than a block. */
    public static boolean canStandAt(class_1937 w, class_2338 pos) {
        class_265 feet = w.method_8320(pos).method_26220(w, pos), head = w.method_8320(pos.method_10084()).method_26220(w, pos.method_10084());
        class_265 floor = w.method_8320(pos.method_10074()).method_26220(w, pos.method_10074());
        boolean door = w.method_8320(pos).method_26204() instanceof class_2323;
        return (door || (feet.method_1110() || feet.method_1107().field_1325 <= 0.6) && head.method_1110())
                && !floor.method_1110() && floor.method_1107().field_1325 <= 1;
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
