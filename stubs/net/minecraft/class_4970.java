// Stand-in for Minecraft 1.21.4: block behaviour base and its settings builder.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_2251 method_54095() { return field_23155; }

    public abstract class_1792 method_8389();

    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return field_23155.collision ? method_9530(state, level, pos, context) : class_259.method_1073();
    }

    /**
     * Picks a full cube or nothing from the occlusion flag alone; the game derives this shape from
     * the block's outline shape instead.
     */
    protected class_265 method_9571(class_2680 state) {
        return field_23155.occlusion ? class_259.method_1077() : class_259.method_1073();
    }

    protected boolean method_9526(class_2680 state) { return false; }

    protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 ticks, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) { return true; }

    protected boolean method_9616(class_2680 state, class_1750 context) {
        class_1799 stack = context.method_8041();
        return field_23155.replaceable && (stack.method_7960() || stack.method_7909() != this.method_8389());
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) { }

    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) { }

    protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) { }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) { }

    protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 neighborBlock, class_9904 orientation, boolean movedByPiston) { }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) { return 0; }

    protected boolean method_9506(class_2680 state) { return false; }

    /**
     * Reads only the collision flag for every path type; the game requires no full collision cube
     * for land and air paths, and water for water paths.
     */
    protected boolean method_9516(class_2680 state, class_10 type) { return !field_23155.collision; }

    public interface class_4973<A> {
        boolean method_26237(class_2680 state, class_1922 level, class_2338 pos, A arg);
    }

    public interface class_4974 {
        boolean method_26238(class_2680 state, class_1922 level, class_2338 pos);
    }

    /**
     * Has only the no-offset value; the game also offers random offsets on x and z, and on all
     * three axes.
     */
    public enum class_2250 {
        field_10657
    }

    public static class class_2251 {
        class_5321<class_2248> id;
        class_3620 mapColor;
        class_2498 sound = class_2498.field_11544;
        class_3619 pushReaction = class_3619.field_15974;
        class_2766 instrument;
        class_2250 offsetType = class_2250.field_10657;
        ToIntFunction<class_2680> lightEmission = state -> 0;
        float destroyTime;
        float explosionResistance;
        boolean collision = true;
        boolean occlusion = true;
        boolean requiresTool;
        boolean randomTicks;
        boolean ignitedByLava;
        boolean forceSolidOn;
        boolean replaceable;
        boolean air;
        /**
         * Both of these predicates accept every position; in the game a block by default allows
         * spawns only on a sturdy top face below light level 14, and conducts redstone only with a
         * full collision cube.
         */
        class_4973<class_1299<?>> validSpawn = (state, level, pos, type) -> true;
        class_4974 redstoneConductor = (state, level, pos) -> true;
        class_4974 postProcess = (state, level, pos) -> false;
        class_4974 emissive = (state, level, pos) -> false;

        private class_2251() { }

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_55226(class_4970 block) {
            class_2251 from = block.field_23155, to = new class_2251();
            to.destroyTime = from.destroyTime;
            to.explosionResistance = from.explosionResistance;
            to.collision = from.collision;
            to.occlusion = from.occlusion;
            to.requiresTool = from.requiresTool;
            to.randomTicks = from.randomTicks;
            to.sound = from.sound;
            to.lightEmission = from.lightEmission;
            to.ignitedByLava = from.ignitedByLava;
            to.forceSolidOn = from.forceSolidOn;
            to.pushReaction = from.pushReaction;
            to.offsetType = from.offsetType;
            to.replaceable = from.replaceable;
            to.air = from.air;
            return to;
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.field_23155, to = method_55226(block);
            to.mapColor = from.mapColor;
            to.instrument = from.instrument;
            to.validSpawn = from.validSpawn;
            to.redstoneConductor = from.redstoneConductor;
            to.postProcess = from.postProcess;
            to.emissive = from.emissive;
            return to;
        }

        /**
         * The key is only stored; the game's block constructor fails when no key was set, so a
         * missing key goes unnoticed here.
         */
        public class_2251 method_63500(class_5321<class_2248> key) { this.id = key; return this; }

        public class_2251 method_31710(class_3620 color) { this.mapColor = color; return this; }

        public class_2251 method_9634() { this.collision = false; this.occlusion = false; return this; }

        public class_2251 method_22488() { this.occlusion = false; return this; }

        public class_2251 method_9618() { return method_9632(0.0F); }

        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }

        public class_2251 method_9629(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9626(class_2498 sound) { this.sound = sound; return this; }

        public class_2251 method_50012(class_3619 reaction) { this.pushReaction = reaction; return this; }

        public class_2251 method_29292() { this.requiresTool = true; return this; }

        public class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; }

        public class_2251 method_50013() { this.ignitedByLava = true; return this; }

        public class_2251 method_51369() { this.forceSolidOn = true; return this; }

        public class_2251 method_51371() { this.replaceable = true; return this; }

        public class_2251 method_26250() { this.air = true; return this; }

        public class_2251 method_9640() { this.randomTicks = true; return this; }

        public class_2251 method_49229(class_2250 type) { this.offsetType = type; return this; }

        public class_2251 method_9631(ToIntFunction<class_2680> light) { this.lightEmission = light; return this; }

        public class_2251 method_26235(class_4973<class_1299<?>> predicate) { this.validSpawn = predicate; return this; }

        public class_2251 method_26236(class_4974 predicate) { this.redstoneConductor = predicate; return this; }

        public class_2251 method_26247(class_4974 predicate) { this.postProcess = predicate; return this; }

        public class_2251 method_26249(class_4974 predicate) { this.emissive = predicate; return this; }
    }
}
