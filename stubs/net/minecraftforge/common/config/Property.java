// Stand-in for Forge, the host that loads the mod: not part of the mod, and left out of its jar.
package net.minecraftforge.common.config;

public class Property {

    private final Configuration config;
    private String value;

    Property(Configuration config, String value) {
        this.config = config;
        this.value = value;
    }

    // Only the game's config screen reads the label and the restart flag; there is none here.
    public Property setLanguageKey(String languageKey) {
        return this;
    }

    public Property setRequiresMcRestart(boolean requiresMcRestart) {
        return this;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value.trim());
    }

    String getString() {
        return value;
    }

    // Marks the configuration changed only when the value differs.
    public void set(boolean newValue) {
        String text = Boolean.toString(newValue);
        if (!text.equals(value)) {
            value = text;
            config.markChanged();
        }
    }
}
