// Stand-in for Forge, the host that loads the mod: not part of the mod, and left out of its jar.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent {

    // Posted when the Done button of a mod's config screen saves its edits.
    public static class OnConfigChangedEvent extends ConfigChangedEvent {

        private final String modID;
        private final String configID;
        private final boolean worldRunning;

        public OnConfigChangedEvent(String modID, String configID, boolean worldRunning) {
            this.modID = modID;
            this.configID = configID;
            this.worldRunning = worldRunning;
        }

        public String getModID() {
            return modID;
        }

        public String getConfigID() {
            return configID;
        }

        public boolean isWorldRunning() {
            return worldRunning;
        }
    }
}
