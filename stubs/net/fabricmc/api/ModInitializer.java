// Stand-in for the mod loader's main entrypoint type; the loader itself is not rebuilt.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
