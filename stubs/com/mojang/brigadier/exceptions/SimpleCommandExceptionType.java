// Stand-in for Brigadier: an error kind with a fixed message. Not Brigadier's code.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public record SimpleCommandExceptionType(Message message) {
    public CommandSyntaxException create() { return new CommandSyntaxException(message, null); }
}
