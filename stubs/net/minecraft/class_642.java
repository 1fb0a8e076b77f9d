// Stand-in for Minecraft 1.21.4: a server list entry's data.
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;

    public class_642(String name, String ip) {
        this.field_3752 = name;
        this.field_3761 = ip;
    }
}
