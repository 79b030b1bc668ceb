// Replacement for Fabric API's CommandRegistrationCallback (small working version); the server fires it when it builds its dispatcher.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

@FunctionalInterface
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = EventFactory.createArrayBacked(CommandRegistrationCallback.class, listeners -> (dispatcher, access, environment) -> {
        for (CommandRegistrationCallback listener : listeners) listener.register(dispatcher, access, environment);
    });

    void register(CommandDispatcher<class_2168> dispatcher, Object registryAccess, class_2170.RegistrationEnvironment environment);
}
