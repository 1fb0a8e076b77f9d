// Stand-in for Minecraft 1.21.4: living entity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    protected boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        this.health = method_6063();
    }

    /**
     * Max health is fixed at 20 here instead of being read from the entity's max-health attribute.
     */
    public float method_6063() { return 20.0F; }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }

    public boolean method_29504() { return health <= 0.0F; }

    @Override
    public boolean method_5805() { return super.method_5805() && !method_29504(); }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public void method_6104(class_1268 hand) { method_23667(hand, false); }

    /**
     * Swinging does nothing here, unlike the game, which starts the swing animation and can
     * broadcast it.
     */
    public void method_23667(class_1268 hand, boolean broadcast) { }

    @Override
    public boolean method_64397(class_3218 level, class_1282 source, float amount) {
        if (method_29504() || amount <= 0.0F) return false;
        method_6033(health - amount);
        if (method_29504()) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        if (method_31481() || dead) return;
        dead = true;
        if (method_37908() instanceof class_3218 level) method_16080(level, source);
    }

    protected void method_16080(class_3218 level, class_1282 source) {
        method_6099(level, source, source.method_5529() instanceof class_1657);
        method_16078(level);
        method_23883(level, source.method_5529());
    }

    protected void method_6099(class_3218 level, class_1282 source, boolean playerHit) { }

    protected void method_16078(class_3218 level) { }

    protected void method_23883(class_3218 level, class_1297 attacker) { }
}
