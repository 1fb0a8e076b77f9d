package com.syvotor.bignay.world.commands.alias;

// One alias: typing /name runs command (stored without its leading slash).
public class AliasEntry {
    private final String name;
    private final String command;

    public AliasEntry(String name, String command) {
        this.name = name;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public String getCommand() {
        return command;
    }
}
