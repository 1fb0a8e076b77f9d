// Stand-in for Brigadier: a list of completions. Not Brigadier's code.
package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(List<String> getList) {
}
