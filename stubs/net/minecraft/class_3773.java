// Stand-in for Minecraft 1.21.4: structure piece type and its context-free form.
package net.minecraft;
public interface class_3773 {
    class_3443 load(class_6625 context, class_2487 tag);
    interface class_6616 extends class_3773 {
        class_3443 load(class_3485 manager, class_2487 tag);
        @Override
        default class_3443 load(class_6625 context, class_2487 tag) {
            return load(context.manager(), tag);
        }
    }
}
