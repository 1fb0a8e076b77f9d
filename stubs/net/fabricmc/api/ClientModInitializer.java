// Stand-in for the mod loader's API: the client entrypoint. Not the loader's code.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
