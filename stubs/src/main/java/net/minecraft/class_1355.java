// Stand-in for Minecraft's GoalSelector (plain; only what dev.evnenor uses): starts, ticks and stops goals by priority and controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public List<class_1352> getRunningGoals() { return running.stream().map(Entry::goal).toList(); }

    /**
     * Checks for new goals on every call, while the game checks them only on every other tick and
     * otherwise just ticks the running ones.
     */
    public void tick() {
        running.removeIf(entry -> {
            if (entry.goal().method_6266()) return false;
            entry.goal().method_6270();
            return true;
        });
        for (Entry entry : goals) {
            if (running.contains(entry) || !entry.goal().method_6264()) continue;
            List<Entry> blockers = running.stream().filter(r -> r.goal().getControls().stream().anyMatch(entry.goal().getControls()::contains)).toList();
            if (blockers.stream().anyMatch(r -> r.priority() <= entry.priority() || !r.goal().canStop())) continue;
            for (Entry blocker : blockers) { blocker.goal().method_6270(); running.remove(blocker); }
            entry.goal().method_6269();
            running.add(entry);
        }
        for (Entry entry : List.copyOf(running)) entry.goal().method_6268();
    }
}
