// Stand-in for Minecraft 1.21.4: thrown ender pearl.
package net.minecraft;

public class class_1684 extends class_1297 {
    private class_1297 owner;

    public class_1684(class_1299<? extends class_1684> type, class_1937 level) { super(type, level); }

    public class_1297 method_24921() { return owner; }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    protected void method_7488(class_239 result) {
        if (!(method_37908() instanceof class_3218 level) || method_31481()) return;
        class_243 hit = result.method_17784();
        // Only an owner in the same level is moved, and no endermite can spawn, unlike the game's
        // pearl.
        if (owner != null && owner.method_37908() == level && owner.method_5805()) {
            owner.method_5814(hit.field_1352, hit.field_1351, hit.field_1350);
            owner.method_64419(new class_1282("fall", null), 5.0F);
        }
        method_31472();
    }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) { return false; }
}
