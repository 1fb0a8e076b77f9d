// Stand-in for Minecraft 1.21.4: smithing recipe.
package net.minecraft;

import java.util.Optional;

/**
 * Generic over any recipe input here; Minecraft's smithing recipe takes only the smithing input.
 */
public interface class_8059 extends class_1860<class_9695> {
    default class_3956<class_8059> method_17716() { return class_3956.field_25388; }

    class_1865<? extends class_8059> method_8119();

    Optional<class_1856> method_64722();

    Optional<class_1856> method_64723();

    Optional<class_1856> method_64724();

    class_9887 method_61671();
}
