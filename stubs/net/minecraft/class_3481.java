// Stand-in for Minecraft 1.21.4: the block tags the mod names.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15481 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("wool"));
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("dirt"));
    public static final class_6862<class_2248> field_15466 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("sand"));

    private class_3481() {
    }
}
