// Stand-in for Brigadier: a text that an exception or a suggestion carries. Not Brigadier's code.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
