// Stand-in for Minecraft 1.21.4: a chunk column position.
package net.minecraft;

public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    public static long method_8331(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }

    public long method_8324() { return method_8331(field_9181, field_9180); }

    public int method_8326() { return field_9181 << 4; }

    public int method_8328() { return field_9180 << 4; }

    public int method_33940() { return (field_9181 << 4) + 8; }

    public int method_33942() { return (field_9180 << 4) + 8; }

    @Override
    public boolean equals(Object o) { return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180; }

    /**
     * This hashes the packed long, whereas Minecraft mixes x and z with its own formula.
     */
    @Override
    public int hashCode() { return Long.hashCode(method_8324()); }
}
