// Stand-in for Minecraft's BlockPosArgumentType (plain): "x y z" with absolute or ~relative coordinates.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2262 implements ArgumentType<class_2262.Coordinates> {
    public static final SimpleCommandExceptionType field_10703 = new SimpleCommandExceptionType(class_2561.method_43471("argument.pos.unloaded"));
    public static final SimpleCommandExceptionType OUT_OF_WORLD = new SimpleCommandExceptionType(class_2561.method_43471("argument.pos.outofworld"));
    private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(class_2561.method_43471("argument.pos3d.incomplete"));

    public static class_2262 method_9698() { return new class_2262(); }

    /** The position, which must be loaded and inside the world. */
    public static class_2338 method_9696(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_2338 pos = context.getArgument(name, Coordinates.class).resolve(source.method_9222());
        if (!source.method_9225().method_22340(pos)) throw field_10703.create();
        if (!source.method_9225().method_8477(pos)) throw OUT_OF_WORLD.create();
        return pos;
    }

    /**
     * Only absolute and ~ coordinates are read; the game's block position argument also accepts ^
     * local coordinates relative to the way the source faces.
     */
    @Override public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        Coordinate x = Coordinate.parse(reader);
        if (!reader.canRead() || reader.peek() != ' ') { reader.setCursor(start); throw INCOMPLETE.createWithContext(reader); }
        reader.skip();
        Coordinate y = Coordinate.parse(reader);
        if (!reader.canRead() || reader.peek() != ' ') { reader.setCursor(start); throw INCOMPLETE.createWithContext(reader); }
        reader.skip();
        return new Coordinates(x, y, Coordinate.parse(reader));
    }

    record Coordinate(boolean relative, double value) {
        static Coordinate parse(StringReader reader) throws CommandSyntaxException {
            boolean relative = reader.canRead() && reader.peek() == '~';
            if (relative) reader.skip();
            double value = relative && (!reader.canRead() || reader.peek() == ' ') ? 0 : relative ? reader.readDouble() : reader.readInt();
            return new Coordinate(relative, value);
        }

        double resolve(double origin) { return relative ? origin + value : value; }
    }

    public record Coordinates(Coordinate x, Coordinate y, Coordinate z) {
        public class_2338 resolve(class_243 origin) {
            return class_2338.method_49637(x.resolve(origin.field_1352), y.resolve(origin.field_1351), z.resolve(origin.field_1350));
        }
    }
}
