// Stand-in for Minecraft's MinecraftClient (plain; one client with a world, a tick that fires the client tick event, and a render dispatcher).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    private EntityRenderDispatcher renderers;

    /** Built on first use, after the client entrypoints have registered their renderers. */
    public EntityRenderDispatcher renderDispatcher() {
        if (renderers == null) renderers = new EntityRenderDispatcher();
        return renderers;
    }

    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
