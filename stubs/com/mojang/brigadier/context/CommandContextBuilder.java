// Stand-in for Brigadier: what the parser has matched so far: arguments, nodes, the command. Not Brigadier's code.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandContextBuilder<S> {
    public final Map<String, Object> arguments = new HashMap<>();
    public final List<CommandNode<S>> nodes = new ArrayList<>();
    private final S source;
    public Command<S> command;

    public CommandContextBuilder(S source) { this.source = source; }

    public S getSource() { return source; }

    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> copy = new CommandContextBuilder<>(source);
        copy.command = command;
        copy.arguments.putAll(arguments);
        copy.nodes.addAll(nodes);
        return copy;
    }

    /**
     * The context keeps only source, arguments and command, while Brigadier's also carries nodes,
     * input and range.
     */
    public CommandContext<S> build() { return new CommandContext<>(source, Map.copyOf(arguments), command); }
}
