// Stand-in for Minecraft's CommandManager (plain): the server's dispatcher with the mod's commands and a plain "locate structure".
package net.minecraft;

import java.util.Comparator;
import java.util.Optional;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private static final DynamicCommandExceptionType STRUCTURE_NOT_FOUND =
            new DynamicCommandExceptionType(id -> class_2561.method_43469("commands.locate.structure.not_found", id));
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170() {
        // Only a "structure" branch exists, and its argument is whatever text runs to the next
        // space; the game's locate also has biome and poi branches and parses a registry id or
        // tag.
        dispatcher.register(method_9247("locate").requires(source -> source.method_9259(2))
                .then(method_9247("structure").then(method_9244("structure", (ArgumentType<String>) reader -> {
                    int start = reader.getCursor();
                    while (reader.canRead() && reader.peek() != ' ') reader.skip();
                    return reader.getString().substring(start, reader.getCursor());
                }).executes(c -> locate(c.getSource(), c.getArgument("structure", String.class))))));
        // Mods always get a null registry access and the dedicated environment here, while
        // Fabric's hook passes the server's real registry access and its actual environment.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, RegistrationEnvironment.DEDICATED);
    }

    /** The nearest structure start of that id from the source, as the game's locate answers. */
    private static int locate(class_2168 source, String id) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        class_2960 structureType = class_2960.parse(id);
        class_2338 origin = class_2338.method_49638(source.method_9222());
        // Only structure starts already in the world are searched; the game's locate asks the
        // chunk generator, so it also finds structures in chunks not yet generated.
        Optional<class_3449> nearest = source.method_9225().method_27056().getStarts().stream()
                .filter(s -> structureType.equals(class_7923.field_41147.method_10221(s.getStructure().method_41618())))
                .min(Comparator.comparingDouble(s -> s.method_14963().get(0).method_35458().method_10262(origin)));
        if (nearest.isEmpty()) throw STRUCTURE_NOT_FOUND.create(id);
        class_2338 pos = nearest.get().method_14963().get(0).method_35458();
        int distance = (int) Math.floor(Math.sqrt(Math.pow(pos.method_10263() - origin.method_10263(), 2) + Math.pow(pos.method_10260() - origin.method_10260(), 2)));
        source.method_9226(() -> class_2561.method_43469("commands.locate.structure.success", id,
                "[" + pos.method_10263() + ", ~, " + pos.method_10260() + "]", distance), false);
        return distance;
    }

    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }

    public static LiteralArgumentBuilder<class_2168> method_9247(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

    public enum RegistrationEnvironment {
        ALL, DEDICATED, INTEGRATED
    }
}
