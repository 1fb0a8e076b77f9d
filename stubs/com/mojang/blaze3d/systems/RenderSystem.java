// Stand-in for Minecraft 1.21.4 (blaze3d): render thread, queued render calls and shader state.
package com.mojang.blaze3d.systems;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.class_2960;

public final class RenderSystem {
    private static final Queue<Runnable> QUEUE = new ConcurrentLinkedQueue<>();
    private static final float[] SHADER_COLOR = {1f, 1f, 1f, 1f};
    private static final class_2960[] SHADER_TEXTURES = new class_2960[12];
    private static Thread renderThread;

    private RenderSystem() {
    }

    public static void initRenderThread() {
        renderThread = Thread.currentThread();
    }

    public static boolean isOnRenderThread() {
        // With no render thread recorded this stub counts every thread as the render thread;
        // Minecraft compares with the stored thread only, so it gives false.
        return renderThread == null || Thread.currentThread() == renderThread;
    }

    public static void recordRenderCall(Runnable call) {
        QUEUE.add(call);
    }

    public static void replayQueue() {
        for (Runnable call; (call = QUEUE.poll()) != null; ) call.run();
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        SHADER_COLOR[0] = r;
        SHADER_COLOR[1] = g;
        SHADER_COLOR[2] = b;
        SHADER_COLOR[3] = a;
    }

    public static float[] getShaderColor() {
        return SHADER_COLOR;
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        SHADER_TEXTURES[unit] = texture;
    }

    public static class_2960 getShaderTexture(int unit) {
        return SHADER_TEXTURES[unit];
    }
}
