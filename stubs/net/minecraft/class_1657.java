// Stand-in for Minecraft 1.21.4: player.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.loader.Hooks;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public class_1703 field_7512;
    public int field_7520;

    protected class_1657(class_1937 level, String name) {
        super(null, level);
        this.name = name;
    }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1796 method_7357() { return cooldowns; }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    public boolean method_7337() { return abilities.field_7477; }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(name); }

    private int slotIndex(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.field_7545 : slot == class_1304.field_6171 ? 40 : 34 + slot.ordinal();
    }

    @Override
    public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(slotIndex(slot)); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { inventory.method_5447(slotIndex(slot), stack); }

    /**
     * The inventory is always dropped here, without the game's keep-inventory rule or curse of
     * vanishing.
     */
    @Override
    protected void method_16078(class_3218 level) { inventory.method_7388(); }

    public boolean method_7270(class_1799 stack) {
        boolean added = inventory.method_7394(stack);
        if (!added || !stack.method_7960()) method_7328(stack, false);
        return added;
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960() || !(method_37908() instanceof class_3218 level)) return null;
        return method_5775(level, stack);
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        for (Hooks.UseEntity hook : Hooks.USE_ENTITY) {
            class_1269 result = hook.interact(this, method_37908(), hand, entity);
            if (result != class_1269.field_5811) return result;
        }
        return entity.method_5688(this, hand);
    }

    /**
     * The hit always deals 1 damage here, whereas the game computes it from attributes, criticals
     * and enchantments.
     */
    public void method_7324(class_1297 target) { target.method_64419(method_37908().method_48963().method_5532(this), 1.0F); }

    public OptionalInt method_17355(class_3908 provider) { return OptionalInt.empty(); }

    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }

    public void method_7259(class_3445<?> stat) { }
}
