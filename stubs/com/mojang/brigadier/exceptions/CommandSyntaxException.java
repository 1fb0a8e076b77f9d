// Stand-in for Brigadier: an error in a command line, with where it happened. Not Brigadier's code.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    private final Message message;
    private final String context;

    public CommandSyntaxException(Message message, String context) {
        super(message.getString() + (context == null ? "" : ": " + context), null, false, false);
        this.message = message;
        this.context = context;
    }

    public static CommandSyntaxException at(StringReader reader, String message) {
        int at = reader.getCursor();
        // Brigadier ends the snippet at the cursor; this stub also keeps all text after it.
        return new CommandSyntaxException(new LiteralMessage(message), (at > 10 ? "..." : "") + reader.getString().substring(Math.max(0, at - 10)) + "<--[HERE]");
    }

    public Message getRawMessage() { return message; }

    public String getContext() { return context; }
}
