/*
 * Tests, against a temporary config folder, how MpConfiguration fills BlockEnable from the file
 * and writes defaults back, and how a client start registers a handler that copies a config-screen
 * save into BlockEnable and the file. Before each test, freshStart points the config folder at the
 * temporary one, clears the loaded-mod list, empties the shared static arrays and swaps in a new
 * event bus, so no test sees another's state. fileEntries reads the written file back as key/value
 * pairs. screenSave imitates the screen by setting one property to false in memory and then
 * posting the change event.
 */
package com.sb205.missing_pieces.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sb205.missing_pieces.MissingPieces;
import com.sb205.missing_pieces.Config.MpConfiguration.ConfigInfo;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class MpConfigurationTest {

    /**
     * JUnit creates a new empty folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    File configFile;

    @Before
    public void freshStart() {
        // Loader.getConfigDir reads this property, so init writes its file here instead of in the
        // default "config" folder.
        System.setProperty("forge.configDir", folder.getRoot().getPath());
        // With no forge.mods, Loader.isModLoaded is false for every id, so no other mod counts as
        // loaded.
        System.clearProperty("forge.mods");
        // These arrays are static and outlive a test; clearing them to null lets a test tell a
        // slot that init never filled.
        Arrays.fill(MpConfiguration.BlockEnable, null);
        Arrays.fill(MpConfiguration.ConfigProperty, null);
        // A new bus drops any handler registered by an earlier preInit, which the server test
        // depends on.
        MinecraftForge.EVENT_BUS = new EventBus();
        configFile = new File(folder.getRoot(), "MisingPieces-4.1.cfg");
    }

    @After
    public void clearSettings() {
        System.clearProperty("forge.configDir");
        System.clearProperty("forge.mods");
    }

    /**
     * Properties.load splits each "category/key=value" line that the Configuration stub writes at
     * its first '='.
     */
    Properties fileEntries() throws IOException {
        Properties entries = new Properties();
        try (InputStream in = new FileInputStream(configFile)) {
            entries.load(in);
        }
        return entries;
    }

    // As the config screen does: edits a property in memory, then presses Done
    static void screenSave(ConfigInfo item, String modId, String configId, boolean worldRunning) {
        // Passing true as the default returns the stored property, and set(false) marks the
        // configuration changed only if that property held true.
        MpConfiguration.getConfig().get(item.getCategory(), item.getName(), true).set(false);
        // The bus calls every registered @SubscribeEvent method whose parameter accepts this
        // event; with none registered, nothing happens.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modId, configId, worldRunning));
    }

    static String entry(ConfigInfo item) {
        return item.getCategory() + "/" + item.getName();
    }

    @Test
    public void startOnAnEmptyFolderWritesEveryEntryOfThisModAtItsDefault() throws IOException {
        MpConfiguration.init();

        Properties entries = fileEntries();
        for (ConfigInfo item : ConfigInfo.values()) {
            // A null slot stands for an entry of a mod that is not loaded, and such an entry must
            // also be missing from the file.
            Boolean enabled = MpConfiguration.BlockEnable[item.ordinal()];
            if (enabled != null) {
                assertEquals(item.getEnable(), enabled);
                assertEquals(item.getEnable().toString(), entries.getProperty(entry(item)));
            } else {
                assertFalse(entries.containsKey(entry(item)));
            }
        }
        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_OAK.ordinal()]);
        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.MISC_SPINDLE.ordinal()]);
        // With no mods loaded, the copper lamp and basalt wedge slots are expected to stay
        // unfilled.
        assertNull(MpConfiguration.BlockEnable[ConfigInfo.LAMP_COPPER.ordinal()]);
        assertNull(MpConfiguration.BlockEnable[ConfigInfo.WEDGE_BASALT.ordinal()]);
    }

    @Test
    public void noTwoEntriesOfACategoryShareAName() {
        // HashSet.add returns false for a repeated key, so the assertion message names the
        // duplicate.
        Set<String> entries = new HashSet<String>();
        for (ConfigInfo item : ConfigInfo.values())
            assertTrue(entry(item) + " is named twice", entries.add(entry(item)));
    }

    @Test
    public void valueEditedInTheFileWinsAndAStartThatChangesNothingLeavesTheFileAlone() throws IOException {
        MpConfiguration.init();
        String text = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
        Files.write(configFile.toPath(), text.replace("category_chairs/oak_chair=true", "category_chairs/oak_chair=false")
                .getBytes(StandardCharsets.UTF_8));
        // A fixed timestamp shows whether the second init rewrote the file, because a save would
        // change lastModified.
        assertTrue(configFile.setLastModified(1000000000L));

        MpConfiguration.init();

        // The false written into the file beats the default, and an entry left untouched keeps its
        // default.
        assertEquals(Boolean.FALSE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_OAK.ordinal()]);
        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_BIRCH.ordinal()]);
        assertEquals(1000000000L, configFile.lastModified());
    }

    @Test
    public void entriesOfALoadedModAreReadAndWrittenAndThoseOfOthersAreNot() throws IOException {
        System.setProperty("forge.mods", "basemetals");

        MpConfiguration.init();

        Properties entries = fileEntries();
        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.LAMP_COPPER.ordinal()]);
        assertEquals("true", entries.getProperty(entry(ConfigInfo.LAMP_COPPER)));
        assertNull(MpConfiguration.BlockEnable[ConfigInfo.WEDGE_BASALT.ordinal()]);
        assertFalse(entries.containsKey(entry(ConfigInfo.WEDGE_BASALT)));
    }

    @Test
    public void syncFromFieldsWritesAChangedSlotAndKeepsEntriesOfAModNoLongerLoaded() throws IOException {
        System.setProperty("forge.mods", "basemetals");
        MpConfiguration.init();
        // On the second init basemetals is no longer listed, but the stub's save writes every
        // entry it holds, so the copper lamp line should survive.
        System.clearProperty("forge.mods");
        MpConfiguration.init();

        MpConfiguration.BlockEnable[ConfigInfo.TABLE_OAK.ordinal()] = false;
        MpConfiguration.syncFromFields();

        Properties entries = fileEntries();
        assertEquals("false", entries.getProperty(entry(ConfigInfo.TABLE_OAK)));
        assertEquals("true", entries.getProperty(entry(ConfigInfo.LAMP_COPPER)));
    }

    @Test
    public void clientStartRegistersTheHandlerThatCopiesAScreenSaveIntoBlockEnableAndTheFile() throws IOException {
        // On the client side, preInit calls clientInit after init, and that call is expected to
        // register the handler on the new bus.
        new MissingPieces().preInit(new FMLPreInitializationEvent(Side.CLIENT));

        screenSave(ConfigInfo.CHAIR_OAK, "missing_pieces", MpConfiguration.CATEGORY_NAME_CHAIRS, false);
        assertEquals(Boolean.FALSE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_OAK.ordinal()]);
        assertEquals("false", fileEntries().getProperty(entry(ConfigInfo.CHAIR_OAK)));

        // A second category checks that the handler is not bound to the first category it saw.
        screenSave(ConfigInfo.SHELF_OAK, "missing_pieces", MpConfiguration.CATEGORY_NAME_SHELVES, false);
        assertEquals(Boolean.FALSE, MpConfiguration.BlockEnable[ConfigInfo.SHELF_OAK.ordinal()]);
        assertEquals("false", fileEntries().getProperty(entry(ConfigInfo.SHELF_OAK)));
    }

    @Test
    public void handlerIgnoresAnotherModARunningWorldAndAnIdThatIsNoCategory() throws IOException {
        new MissingPieces().preInit(new FMLPreInitializationEvent(Side.CLIENT));

        // Each post breaks one condition the handler must reject: another mod id, a running world,
        // and an id that is no category. The property is already false in memory, so a file still
        // reading true proves that no save followed.
        screenSave(ConfigInfo.CHAIR_OAK, "basemetals", MpConfiguration.CATEGORY_NAME_CHAIRS, false);
        screenSave(ConfigInfo.CHAIR_OAK, "missing_pieces", MpConfiguration.CATEGORY_NAME_CHAIRS, true);
        screenSave(ConfigInfo.CHAIR_OAK, "missing_pieces", "category_doors", false);

        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_OAK.ordinal()]);
        assertEquals("true", fileEntries().getProperty(entry(ConfigInfo.CHAIR_OAK)));
    }

    @Test
    public void serverStartReadsTheSettingsButRegistersNoHandler() throws IOException {
        // The server side skips clientInit, so the later post finds no handler and changes neither
        // BlockEnable nor the file.
        new MissingPieces().preInit(new FMLPreInitializationEvent(Side.SERVER));
        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_OAK.ordinal()]);

        screenSave(ConfigInfo.CHAIR_OAK, "missing_pieces", MpConfiguration.CATEGORY_NAME_CHAIRS, false);

        assertEquals(Boolean.TRUE, MpConfiguration.BlockEnable[ConfigInfo.CHAIR_OAK.ordinal()]);
        assertEquals("true", fileEntries().getProperty(entry(ConfigInfo.CHAIR_OAK)));
    }
}
