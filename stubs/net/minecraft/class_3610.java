// Stand-in for Minecraft 1.21.4: fluid state.
package net.minecraft;

public final class class_3610 {
    private final class_3611 fluid;
    private final int amount;
    private final boolean falling;

    class_3610(class_3611 fluid, int amount, boolean falling) {
        this.fluid = fluid;
        this.amount = amount;
        this.falling = falling;
    }

    public class_3611 method_15772() { return fluid; }

    public boolean method_15769() { return fluid == class_3612.field_15906; }

    public boolean method_15771() { return amount == 8; }

    public boolean method_15767(class_6862<class_3611> tag) { return fluid.method_15791(tag); }

    @Override
    public String toString() { return "FluidState{" + fluid + ", " + amount + (falling ? ", falling}" : "}"); }
}
