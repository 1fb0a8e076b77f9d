// Stand-in for Minecraft 1.21.4: a named resource in a world folder.
package net.minecraft;

public final class class_5218 {
    public static final class_5218 field_24188 = new class_5218(".");
    private final String id;

    public class_5218(String id) {
        this.id = id;
    }

    public String method_27423() {
        return id;
    }
}
