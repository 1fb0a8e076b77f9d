// Stand-in for Brigadier: the source and the parsed arguments a command runs with. Not Brigadier's code.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments, Command<S> getCommand) {
    public <V> V getArgument(String name, Class<V> clazz) {
        Object result = arguments.get(name);
        if (!clazz.isInstance(result)) throw new IllegalArgumentException("No argument '" + name + "' of " + clazz);
        return clazz.cast(result);
    }
}
