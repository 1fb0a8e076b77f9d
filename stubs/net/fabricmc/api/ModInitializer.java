// Stand-in for the mod loader's API: the main entrypoint. Not the loader's code.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
