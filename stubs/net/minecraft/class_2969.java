// Stand-in for Minecraft 1.21.4: dispense behaviour that may fail.
package net.minecraft;

public abstract class class_2969 extends class_2347 {
    private boolean success = true;

    public boolean method_27954() { return success; }

    public void method_27955(boolean success) { this.success = success; }
}
