// Stand-in for Brigadier's ArgumentBuilder; here each builder is also its node in the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    private final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected ArgumentBuilder(String name) {
        this.name = name;
    }

    protected abstract T getThis();

    /** A child with the same name as an existing one is merged into it. */
    public T then(ArgumentBuilder<S, ?> child) {
        ArgumentBuilder<S, ?> existing = children.putIfAbsent(child.name, child);
        if (existing != null && existing != child) {
            child.children.values().forEach(existing::then);
            if (child.command != null) {
                existing.command = child.command;
            }
        }
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public Command<S> getCommand() {
        return command;
    }

    /** The child that takes this word: a literal of that name first, then an argument that parses it. */
    public ArgumentBuilder<S, ?> child(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> literal = children.get(word);
        if (literal instanceof LiteralArgumentBuilder && literal.requirement.test(source)) {
            return literal;
        }
        // Only the first argument child that passes requires is tried, unlike Brigadier, which
        // tries every argument and keeps the best parse.
        for (ArgumentBuilder<S, ?> child : children.values()) {
            if (child instanceof RequiredArgumentBuilder<?, ?> argument && child.requirement.test(source)) {
                arguments.put(child.name, argument.getType().parse(word));
                return child;
            }
        }
        return null;
    }
}
