// Stand-in for Forge, the host that loads the mod: not part of the mod, and left out of its jar.
// Keeps each entry as a line "category/key=value" in a plain text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class Configuration {

    private final File file;
    private final Map<String, Property> properties = new TreeMap<String, Property>();
    private boolean changed = false;

    public Configuration(File file) {
        this.file = file;
    }

    // A missing file gives an empty configuration.
    public void load() {
        properties.clear();
        if (!file.exists())
            return;
        Properties stored = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            stored.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String name : stored.stringPropertyNames())
            properties.put(name, new Property(this, stored.getProperty(name)));
    }

    // Returns the stored property, or a new one holding the default.
    public Property get(String category, String key, boolean defaultValue) {
        String name = category + "/" + key;
        Property property = properties.get(name);
        if (property == null) {
            property = new Property(this, Boolean.toString(defaultValue));
            properties.put(name, property);
            changed = true;
        }
        return property;
    }

    public boolean hasChanged() {
        return changed;
    }

    void markChanged() {
        changed = true;
    }

    // Writes every entry held, those read from the file that nobody asked for included.
    public void save() {
        if (file.getParentFile() != null)
            file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Property> entry : properties.entrySet())
                out.println(entry.getKey() + "=" + entry.getValue().getString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
