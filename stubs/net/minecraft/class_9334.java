// Stand-in for Minecraft 1.21.4: data component types.
package net.minecraft;

/**
 * Names only; Minecraft's types also carry codecs.
 */
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("minecraft:custom_name");
    public static final class_9331<Integer> field_49639 = new class_9331<>("minecraft:repair_cost");
    public static final class_9331<class_9279> field_49610 = new class_9331<>("minecraft:bucket_entity_data");

    private class_9334() {
    }
}
