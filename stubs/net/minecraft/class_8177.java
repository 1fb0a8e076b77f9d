// Stand-in for Minecraft 1.21.4: block set type (doors, buttons, plates).
package net.minecraft;

public final class class_8177 {
    /**
     * Built but not registered, unlike Minecraft, which records each built-in set type.
     */
    public static final class_8177 field_42830 = new class_8177("oak", true, true, true, class_2441.field_11361, class_2498.field_11547,
            sound("wooden_door.close"), sound("wooden_door.open"), sound("wooden_trapdoor.close"), sound("wooden_trapdoor.open"),
            sound("wooden_pressure_plate.click_off"), sound("wooden_pressure_plate.click_on"), sound("wooden_button.click_off"), sound("wooden_button.click_on"));

    private final String name;
    private final boolean canOpenByHand, canOpenByWindCharge, canButtonBeActivatedByArrows;
    private final class_2441 pressurePlateSensitivity;
    private final class_2498 soundType;
    private final class_3414[] sounds;

    public class_8177(String name, boolean canOpenByHand, boolean canOpenByWindCharge, boolean canButtonBeActivatedByArrows,
                      class_2441 pressurePlateSensitivity, class_2498 soundType, class_3414 doorClose, class_3414 doorOpen,
                      class_3414 trapdoorClose, class_3414 trapdoorOpen, class_3414 plateOff, class_3414 plateOn,
                      class_3414 buttonOff, class_3414 buttonOn) {
        this.name = name;
        this.canOpenByHand = canOpenByHand;
        this.canOpenByWindCharge = canOpenByWindCharge;
        this.canButtonBeActivatedByArrows = canButtonBeActivatedByArrows;
        this.pressurePlateSensitivity = pressurePlateSensitivity;
        this.soundType = soundType;
        this.sounds = new class_3414[] {doorClose, doorOpen, trapdoorClose, trapdoorOpen, plateOff, plateOn, buttonOff, buttonOn};
    }

    private static class_3414 sound(String name) {
        return class_3414.method_47908(class_2960.method_60656("block." + name));
    }

    class_3414 buttonSound(boolean on) { return sounds[on ? 7 : 6]; }

    /**
     * Returns just the name, where Minecraft's record prints all its components.
     */
    @Override
    public String toString() { return name; }

    public enum class_2441 {
        field_11361,
        field_11362
    }
}
