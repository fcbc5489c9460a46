// Stand-in for Fabric Loader: configs go to run/config.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    Path getConfigDir();

    static FabricLoader getInstance() {
        return () -> Path.of("run", "config");
    }
}
