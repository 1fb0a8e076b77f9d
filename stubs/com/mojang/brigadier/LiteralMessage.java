// Stand-in for Brigadier: a plain message. Not Brigadier's code.
package com.mojang.brigadier;

public record LiteralMessage(String getString) implements Message {
}
