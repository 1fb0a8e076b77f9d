// Stand-in for Minecraft 1.21.4: brushable block.
package net.minecraft;

/**
 * Only creates its block entity, whereas Minecraft's block can also fall.
 */
public class class_8162 extends class_2248 implements class_2343 {
    private final class_2248 turnsInto;
    private final class_3414 brushSound;
    private final class_3414 brushCompletedSound;

    public class_8162(class_2248 turnsInto, class_3414 brushSound, class_3414 brushCompletedSound, class_4970.class_2251 settings) {
        super(settings);
        this.turnsInto = turnsInto;
        this.brushSound = brushSound;
        this.brushCompletedSound = brushCompletedSound;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_8174(pos, state); }
}
