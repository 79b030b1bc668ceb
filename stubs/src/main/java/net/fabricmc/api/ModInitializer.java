// Stand-in for Fabric Loader's ModInitializer (plain; the "main" entrypoint).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
