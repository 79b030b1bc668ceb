// Stand-in for Minecraft's Path (plain; only what dev.evnenor uses): nodes in order, the last being the target.
package net.minecraft;

import java.util.List;

public class class_11 {
    private final List<class_9> nodes;
    private final boolean reachesTarget;
    private int current;

    public class_11(List<class_9> nodes, boolean reachesTarget) {
        this.nodes = nodes;
        this.reachesTarget = reachesTarget;
    }

    public int method_38() { return nodes.size(); }
    public class_9 method_40(int index) { return nodes.get(index); }
    public boolean method_21655() { return reachesTarget; }
    public int getCurrentIndex() { return current; }
    public void next() { current++; }
    public boolean isFinished() { return current >= nodes.size(); }
}
