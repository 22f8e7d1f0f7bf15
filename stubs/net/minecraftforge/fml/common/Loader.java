// Stand-in for Forge, the host that loads the mod: not part of the mod, and left out of its jar.
// The config folder and the loaded mods are settings of this machine: the system properties
// forge.configDir (default "config") and forge.mods (comma-separated mod ids, default none).
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.Arrays;

public class Loader {

    private static final Loader INSTANCE = new Loader();

    public static Loader instance() {
        return INSTANCE;
    }

    public File getConfigDir() {
        return new File(System.getProperty("forge.configDir", "config"));
    }

    public static boolean isModLoaded(String modId) {
        return Arrays.asList(System.getProperty("forge.mods", "").split(",")).contains(modId);
    }
}
