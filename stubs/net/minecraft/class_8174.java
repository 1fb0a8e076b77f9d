// Stand-in for Minecraft 1.21.4: brushable block entity.
package net.minecraft;
public class class_8174 extends class_2586 {
    public class_5321<class_52> lootTable;
    public long lootSeed;
    public class_8174(class_2338 pos, class_2680 state) {
        super(class_2591.field_42780, pos, state);
    }
    public void method_49216(class_5321<class_52> lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootSeed = seed;
    }
}
