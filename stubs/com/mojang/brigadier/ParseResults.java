// Stand-in for Brigadier: the outcome of parsing a command line. Not Brigadier's code.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

public record ParseResults<S>(CommandContextBuilder<S> getContext, StringReader getReader, List<CommandSyntaxException> getExceptions) {
}
