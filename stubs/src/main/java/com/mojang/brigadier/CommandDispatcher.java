// Replacement for brigadier's CommandDispatcher (small working version; only what dev.evnenor uses).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    /** Builds the command and adds it under the root (merged with a same-named one); returns the built node. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Unlike brigadier, which builds parse results first and can follow redirects and forks, this
     * runs the single command reached and returns its value directly, or throws the error recorded
     * by walk.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Outcome<S> out = walk(root, new StringReader(input), source, new HashMap<>());
        if (out.command == null) throw out.error;
        return out.command.run(new CommandContext<>(source, input, out.args));
    }

    /** A runnable command with its arguments, or the error of the parse that got farthest ({@code at}: where it failed). */
    private record Outcome<S>(Command<S> command, Map<String, Object> args, CommandSyntaxException error, int at) {}

    /**
     * Children are tried in stored order, and the first one whose parse reaches a runnable command
     * is returned at once; brigadier's parser instead ranks all candidate parses. Failures that
     * tie at the same position here become an unknown-command error at that position.
     */
    private Outcome<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args) {
        int start = reader.getCursor();
        Outcome<S> best = null;
        boolean tie = false;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            Map<String, Object> childArgs = new HashMap<>(args);
            Outcome<S> out;
            try {
                if (!child.parse(reader, childArgs)) continue;
                if (reader.canRead() && reader.peek() != ' ') throw BuiltInExceptions.EXPECTED_SEPARATOR.createWithContext(reader);
                if (reader.canRead()) {
                    reader.skip();
                    out = walk(child, reader, source, childArgs);
                } else if (child.getCommand() != null) out = new Outcome<>(child.getCommand(), childArgs, null, 0);
                else out = new Outcome<>(null, null, BuiltInExceptions.INCOMPLETE_COMMAND.createWithContext(reader), Integer.MAX_VALUE);
            } catch (CommandSyntaxException e) {
                out = new Outcome<>(null, null, e, start);
            }
            reader.setCursor(start);
            if (out.command != null) return out;
            if (best == null || out.at > best.at) {
                best = out;
                tie = false;
            } else if (out.at == best.at) tie = true;
        }
        if (best != null && !(tie && best.at != Integer.MAX_VALUE)) return best;
        int at = best == null ? start : best.at;
        reader.setCursor(at);
        CommandSyntaxException unknown = BuiltInExceptions.UNKNOWN_COMMAND.createWithContext(reader);
        reader.setCursor(start);
        return new Outcome<>(null, null, unknown, at);
    }

    /** Suggestions for the word being typed at the end of input, from every node it could be (literals first). */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        Set<Suggestion> found = new LinkedHashSet<>();
        suggest(root, new StringReader(input), source, new HashMap<>(), found);
        return CompletableFuture.completedFuture(new Suggestions(new ArrayList<>(found)));
    }

    private void suggest(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args, Set<Suggestion> found) {
        int start = reader.getCursor();
        List<CommandNode<S>> candidates = new ArrayList<>();
        boolean wentDeeper = false;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            Map<String, Object> childArgs = new HashMap<>(args);
            boolean parsed;
            try {
                parsed = child.parse(reader, childArgs);
            } catch (CommandSyntaxException e) {
                parsed = false;
            }
            if (!parsed || !reader.canRead()) candidates.add(child);
            else if (reader.peek() == ' ') {
                wentDeeper = true;
                reader.skip();
                suggest(child, reader, source, childArgs, found);
            }
            reader.setCursor(start);
        }
        if (wentDeeper) return;
        for (CommandNode<S> child : candidates) {
            try {
                SuggestionsBuilder builder = new SuggestionsBuilder(reader.getString(), start);
                found.addAll(child.listSuggestions(new CommandContext<>(source, reader.getString(), args), builder).join().getList());
            } catch (CommandSyntaxException | RuntimeException ignored) {
                // a provider that fails offers nothing
            }
        }
    }
}
