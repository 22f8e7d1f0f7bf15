/*
 * Keeps one on/off switch for each decorative block of the mod, both in a Forge Configuration file
 * and in two static arrays indexed by each ConfigInfo constant's ordinal. init creates the
 * Configuration and runs the first sync. clientInit registers ConfigEventHandler, which reruns the
 * sync when the in-game config screen saves one of the nine category sections. Every sync path
 * goes through syncConfig. That method only touches entries owned by this mod or by a companion
 * mod that the loader reports as present, so slots for the blocks of absent mods stay null. init
 * must run before any sync, because config starts out null.
 */
package com.sb205.missing_pieces.Config;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * All state and behaviour are static, so the class is used without instances; config stays null
 * until init runs, and every sync method dereferences it.
 */
public class MpConfiguration {

    // Default enable value for each block category.
    private static final boolean SLAB_DEFAULT_VALUE = true;
    /**
     * Every category default is true, so a fresh config file lists each block as enabled; changing
     * one of these affects only keys not yet in the file, because config.get keeps a value that
     * already exists.
     */
    private static final boolean MISC_DEFAULT_VALUE = true;
    private static final boolean WEDGE_DEFAULT_VALUE = true;
    private static final boolean CHAIR_DEFAULT_VALUE = true;
    private static final boolean SHELF_DEFAULT_VALUE = true;
    private static final boolean CANDELABRA_DEFAULT_VALUE = true;
    private static final boolean TABLE_DEFAULT_VALUE = true;
    private static final boolean LAMP_DEFAULT_VALUE = true;
    private static final boolean PILLAR_DEFAULT_VALUE = true;

    // Constants to look up the different categories in the Config file
    public static final String CATEGORY_NAME_CHAIRS = "category_chairs"; // The name for the chair block category
    /**
     * Each string is both the section name passed to config.get and one of the IDs that
     * ConfigEventHandler compares with the event's config ID, so renaming one starts a new empty
     * section (values fall back to defaults) and must also match the ID the config screen raises.
     */
    public static final String CATEGORY_NAME_TABLES = "category_tables";
    public static final String CATEGORY_NAME_LAMPS = "category_lamps";
    public static final String CATEGORY_NAME_SHELVES = "category_shelves";
    public static final String CATEGORY_NAME_CANDELABRAS = "category_candelabras";
    public static final String CATEGORY_NAME_PILLARS = "category_pillars";
    public static final String CATEGORY_NAME_WEDGES = "category_wedges";
    public static final String CATEGORY_NAME_SLABS = "category_slabs";
    public static final String CATEGORY_NAME_MISC = "category_misc";

    /**
     * Owner of a block entry; syncConfig maps each owner to a Loader.isModLoaded result and always
     * admits MOD_MISSING_PIECES.
     */
    private enum ModType {
        MOD_MISSING_PIECES, MOD_MINERALOGY, MOD_BASE_METALS, MOD_BIOMES_O_PLENTY
    }

    // Construction of ConfigInfo assigns a rough category and the property name in the Missing Pieces Config
    public enum ConfigInfo {
        // +++++++++++++++++++++++++ Base Missing Pieces ++++++++++++++++++++++++++++++++
        // Misc only holds the 'Spindle'.
        MISC_SPINDLE("Spindle", CATEGORY_NAME_MISC, ModType.MOD_MISSING_PIECES, MISC_DEFAULT_VALUE),
        /**
         * Ordinals follow declaration order: MISC_SPINDLE is 0 and LOG_ACACIA is 1, so LOG_OAK is
         * 5 and its flag lives in BlockEnable[5] and its handle in ConfigProperty[5].
         */
        LOG_ACACIA("acacia_log", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        LOG_BIRCH("birch_log", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        LOG_DARK_OAK("dark_oak_log", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        LOG_JUNGLE("jungle_log", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        LOG_OAK("oak_log", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        LOG_SPRUCE("spruce_log", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),

        // The Pillars
        PILLAR_STONE("stone_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        /**
         * Pillar keys all end in _pillar, and the language key is built from the same string, for
         * example stone_pillar gives tile.stone_pillar.name.
         */
        PILLAR_PURPUR("purpur_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_COBBLESTONE("cobblestone_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_GRANITE("granite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_ANDESITE("andesite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_DIORITE("diorite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_P_GRANITE("p_granite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_P_ANDESITE("p_andesite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_P_DIORITE("p_diorite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_OBSIDIAN("obsidian_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_QUARTZ("quartz_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),

        PILLAR_ACACIA("acacia_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_BIRCH("birch_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_DARK_OAK("dark_oak_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_JUNGLE("jungle_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_OAK("oak_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_SPRUCE("spruce_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_SANDSTONE("sandstone_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_RED_SANDSTONE("red_sandstone_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_NETHER_BRICK("nether_brick_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_END_STONE("end_stone_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),

        /**
         * The sixteen colour variants form a single run of keys in category_pillars; the colour is
         * only part of the key string and is not interpreted anywhere in this class.
         */
        PILLAR_BLACK_CLAY("black_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_BLUE_CLAY("blue_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_BROWN_CLAY("brown_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_CYAN_CLAY("cyan_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_GRAY_CLAY("gray_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_GREEN_CLAY("green_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_LIGHT_BLUE_CLAY("light_blue_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_LIGHT_GRAY_CLAY("light_gray_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_LIME_CLAY("lime_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_MAGENTA_CLAY("magenta_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_ORANGE_CLAY("orange_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_PINK_CLAY("pink_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_PURPLE_CLAY("purple_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_RED_CLAY("red_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_WHITE_CLAY("white_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),
        PILLAR_YELLOW_CLAY("yellow_clay_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MISSING_PIECES, PILLAR_DEFAULT_VALUE),

        // The Candelabras
        CANDELABRA_ACACIA("acacia_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        /**
         * Wood, gold and iron candelabras of this mod share category_candelabras with the Base
         * Metals candelabras further down, so the config screen shows both groups in one section.
         */
        CANDELABRA_BIRCH("birch_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_DARK_OAK("dark_oak_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_JUNGLE("jungle_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_OAK("oak_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_SPRUCE("spruce_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_GOLD("gold_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_IRON("iron_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_MISSING_PIECES, CANDELABRA_DEFAULT_VALUE),

        // The Shelves
        SHELF_ACACIA("acacia_shelf", CATEGORY_NAME_SHELVES, ModType.MOD_MISSING_PIECES, SHELF_DEFAULT_VALUE),
        SHELF_BIRCH("birch_shelf", CATEGORY_NAME_SHELVES, ModType.MOD_MISSING_PIECES, SHELF_DEFAULT_VALUE),
        SHELF_DARK_OAK("dark_oak_shelf", CATEGORY_NAME_SHELVES, ModType.MOD_MISSING_PIECES, SHELF_DEFAULT_VALUE),
        SHELF_JUNGLE("jungle_shelf", CATEGORY_NAME_SHELVES, ModType.MOD_MISSING_PIECES, SHELF_DEFAULT_VALUE),
        SHELF_OAK("oak_shelf", CATEGORY_NAME_SHELVES, ModType.MOD_MISSING_PIECES, SHELF_DEFAULT_VALUE),
        SHELF_SPRUCE("spruce_shelf", CATEGORY_NAME_SHELVES, ModType.MOD_MISSING_PIECES, SHELF_DEFAULT_VALUE),

        // The Lamps
        LAMP_ACACIA("acacia_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        /**
         * Lamps follow the same pattern as candelabras: six wood kinds plus gold and iron here,
         * and the Base Metals lamps later, all under category_lamps.
         */
        LAMP_BIRCH("birch_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        LAMP_DARK_OAK("dark_oak_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        LAMP_JUNGLE("jungle_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        LAMP_OAK("oak_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        LAMP_SPRUCE("spruce_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        LAMP_GOLD("gold_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),
        LAMP_IRON("iron_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_MISSING_PIECES, LAMP_DEFAULT_VALUE),

        //The Tables
        TABLE_ACACIA("acacia_table", CATEGORY_NAME_TABLES, ModType.MOD_MISSING_PIECES, TABLE_DEFAULT_VALUE),
        /**
         * Tables, chairs and shelves come only in the six wood kinds and are all owned by this
         * mod, so they pass the loaded-mod filter in every sync.
         */
        TABLE_BIRCH("birch_table", CATEGORY_NAME_TABLES, ModType.MOD_MISSING_PIECES, TABLE_DEFAULT_VALUE),
        TABLE_DARK_OAK("dark_oak_table", CATEGORY_NAME_TABLES, ModType.MOD_MISSING_PIECES, TABLE_DEFAULT_VALUE),
        TABLE_JUNGLE("jungle_table", CATEGORY_NAME_TABLES, ModType.MOD_MISSING_PIECES, TABLE_DEFAULT_VALUE),
        TABLE_OAK("oak_table", CATEGORY_NAME_TABLES, ModType.MOD_MISSING_PIECES, TABLE_DEFAULT_VALUE),
        TABLE_SPRUCE("spruce_table", CATEGORY_NAME_TABLES, ModType.MOD_MISSING_PIECES, TABLE_DEFAULT_VALUE),

        // The Chairs
        CHAIR_ACACIA("acacia_chair", CATEGORY_NAME_CHAIRS, ModType.MOD_MISSING_PIECES, CHAIR_DEFAULT_VALUE),
        CHAIR_BIRCH("birch_chair", CATEGORY_NAME_CHAIRS, ModType.MOD_MISSING_PIECES, CHAIR_DEFAULT_VALUE),
        CHAIR_DARK_OAK("dark_oak_chair", CATEGORY_NAME_CHAIRS, ModType.MOD_MISSING_PIECES, CHAIR_DEFAULT_VALUE),
        CHAIR_JUNGLE("jungle_chair", CATEGORY_NAME_CHAIRS, ModType.MOD_MISSING_PIECES, CHAIR_DEFAULT_VALUE),
        CHAIR_OAK("oak_chair", CATEGORY_NAME_CHAIRS, ModType.MOD_MISSING_PIECES, CHAIR_DEFAULT_VALUE),
        CHAIR_SPRUCE("spruce_chair", CATEGORY_NAME_CHAIRS, ModType.MOD_MISSING_PIECES, CHAIR_DEFAULT_VALUE),

        // The Slabs
        SLABPATT1("stone_patt1_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        /**
         * The pattern number appears only in the key string, so stone_patt1_slab maps to the
         * language key tile.stone_patt1_slab.name and to its own ordinal slot.
         */
        SLABPATT2("stone_patt2_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT3("stone_patt3_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT4("stone_patt4_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT5("stone_patt5_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT6("stone_patt6_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT7("stone_patt7_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT8("stone_patt8_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT9("stone_patt9_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT10("stone_patt10_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT11("stone_patt11_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),
        SLABPATT12("stone_patt12_slab", CATEGORY_NAME_SLABS, ModType.MOD_MISSING_PIECES, SLAB_DEFAULT_VALUE),

        // The Wedges
        WEDGE_STONE("stone_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        /**
         * Plain stone, wood, sandstone, nether and end wedges are owned by this mod and always
         * configured; only the Mineralogy wedges below can be left out.
         */
        WEDGE_PURPUR("purpur_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_COBBLESTONE("cobblestone_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_GRANITE("granite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_OBSIDIAN("obsidian_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_ANDESITE("andesite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_DIORITE("diorite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_P_GRANITE("p_granite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_P_ANDESITE("p_andesite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_P_DIORITE("p_diorite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_QUARTZ("quartz_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_ACACIA("acacia_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_BIRCH("birch_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_DARK_OAK("dark_oak_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_JUNGLE("jungle_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_OAK("oak_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_SPRUCE("spruce_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_SANDSTONE("sandstone_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_RED_SANDSTONE("red_sandstone_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_NETHER_BRICK("nether_brick_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_END_STONE("end_stone_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_BLACK_CLAY("black_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),

        /**
         * The clay colour wedges mirror the clay colour pillars one for one, but in
         * category_wedges.
         */
        WEDGE_BLUE_CLAY("blue_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_BROWN_CLAY("brown_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_CYAN_CLAY("cyan_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_GRAY_CLAY("gray_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_GREEN_CLAY("green_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_LIGHT_BLUE_CLAY("light_blue_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_LIGHT_GRAY_CLAY("light_gray_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_LIME_CLAY("lime_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_MAGENTA_CLAY("magenta_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_ORANGE_CLAY("orange_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_PINK_CLAY("pink_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_PURPLE_CLAY("purple_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_RED_CLAY("red_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_WHITE_CLAY("white_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_YELLOW_CLAY("yellow_clay_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),

        /**
         * Dirt, grass and grass path wedges are ordinary MOD_MISSING_PIECES entries, so they are
         * configured in every sync.
         */
        WEDGE_DIRT("dirt_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_GRASS("grass_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),
        WEDGE_GRASS_PATH("grass_path_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MISSING_PIECES, WEDGE_DEFAULT_VALUE),

        // +++++++++++++++++++++++++ Pillars and Wedges for Mineralogy ++++++++++++++++++++++++++++++++
        // These 'baby' pillars and wedges 'belong' to Minerology, rather than to Missing Pieces
        // If Mineralogy is not installed, then we won't install the Pillars and Wedges that belong to Mineralogy
        WEDGE_M_ANDESITE("m_andesite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        /**
         * When the loader does not report mineralogy, these keys are never created in the file,
         * and their BlockEnable and ConfigProperty slots stay null.
         */
        WEDGE_M_ANDESITE_SMOOTH("m_andesite_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_BASALT("basalt_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_BASALT_SMOOTH("basalt_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_CHERT("chert_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_CONGLOMERATE("conglomerate_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        WEDGE_CONGLOMERATE_SMOOTH("conglomerate_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_M_DIORITE("m_diorite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_M_DIORITE_SMOOTH("m_diorite_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_DOLOMITE("dolomite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_DOLOMITE_SMOOTH("dolomite_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_GNEISS("gneiss_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_GNEISS_SMOOTH("gneiss_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        WEDGE_M_GRANITE("m_granite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_M_GRANITE_SMOOTH("m_granite_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_LIMESTONE("limestone_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_LIMESTONE_SMOOTH("limestone_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_MARBLE("marble_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_MARBLE_SMOOTH("marble_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_PUMICE("pumice_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        WEDGE_PEGMATITE("pegmatite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_PEGMATITE_SMOOTH("pegmatite_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_RHYOLITE("rhyolite_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_RHYOLITE_SMOOTH("rhyolite_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_SCHIST("schist_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_SCHIST_SMOOTH("schist_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_SHALE("shale_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_SHALE_SMOOTH("shale_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_SLATE("slate_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        WEDGE_SLATE_SMOOTH("slate_smooth_wedge", CATEGORY_NAME_WEDGES, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        /**
         * These pillar entries take their default from WEDGE_DEFAULT_VALUE, so that constant, not
         * PILLAR_DEFAULT_VALUE, sets their initial value in a new file.
         */
        PILLAR_M_ANDESITE("m_andesite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_M_ANDESITE_SMOOTH("m_andesite_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_BASALT("basalt_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_BASALT_SMOOTH("basalt_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_CHERT("chert_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_CONGLOMERATE("conglomerate_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        PILLAR_CONGLOMERATE_SMOOTH("conglomerate_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_M_DIORITE("m_diorite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_M_DIORITE_SMOOTH("m_diorite_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_DOLOMITE("dolomite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_DOLOMITE_SMOOTH("dolomite_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_GNEISS("gneiss_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_GNEISS_SMOOTH("gneiss_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        PILLAR_M_GRANITE("m_granite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_M_GRANITE_SMOOTH("m_granite_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_LIMESTONE("limestone_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_LIMESTONE_SMOOTH("limestone_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_MARBLE("marble_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_MARBLE_SMOOTH("marble_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_PUMICE("pumice_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        PILLAR_PEGMATITE("pegmatite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_PEGMATITE_SMOOTH("pegmatite_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_RHYOLITE("rhyolite_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_RHYOLITE_SMOOTH("rhyolite_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_SCHIST("schist_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_SCHIST_SMOOTH("schist_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_SHALE("shale_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_SHALE_SMOOTH("shale_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_SLATE("slate_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),
        PILLAR_SLATE_SMOOTH("slate_smooth_pillar", CATEGORY_NAME_PILLARS, ModType.MOD_MINERALOGY, WEDGE_DEFAULT_VALUE),

        // +++++++++++++++++++++++++ Lamps and Candelabras for Base Metals ++++++++++++++++++++++++++++++++
        // These 'baby' lamps and candelabras belong to Base Metals
        // If Base Metals is not installed, then we won't show any of them
        LAMP_ADAMANTINE("adamantine_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        /**
         * Base Metals lamps are admitted only when the loader reports the basemetals mod ID;
         * otherwise their slots remain null.
         */
        LAMP_AQUARIUM("aquarium_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_BRASS("brass_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_BRONZE("bronze_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_COLD_IRON("cold_iron_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_COPPER("copper_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_ELECTRUM("electrum_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_INVAR("invar_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_LEAD("lead_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_MITHRIL("mithril_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_NICKEL("nickel_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_SILVER("silver_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_STAR_STEEL("star_steel_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_STEEL("steel_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_TIN("tin_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),
        LAMP_ZINC("zinc_lamp", CATEGORY_NAME_LAMPS, ModType.MOD_BASE_METALS, LAMP_DEFAULT_VALUE),

        /**
         * Base Metals candelabras follow the same rule as the lamps above and share
         * category_candelabras with this mod's own candelabras.
         */
        CANDELABRA_ADAMANTINE("adamantine_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_AQUARIUM("aquarium_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_BRASS("brass_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_BRONZE("bronze_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_COLD_IRON("cold_iron_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_COPPER("copper_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_ELECTRUM("electrum_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_INVAR("invar_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_LEAD("lead_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_MITHRIL("mithril_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_NICKEL("nickel_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_SILVER("silver_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_STAR_STEEL("star_steel_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_STEEL("steel_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        CANDELABRA_TIN("tin_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE),
        /**
         * The semicolon ends the constant list; appending a new entry just before it keeps every
         * existing ordinal unchanged, while inserting one earlier shifts the array slot of every
         * later constant.
         */
        CANDELABRA_ZINC("zinc_candelabra", CATEGORY_NAME_CANDELABRAS, ModType.MOD_BASE_METALS, CANDELABRA_DEFAULT_VALUE);

        /**
         * The data is fixed at construction. configName is the key inside the configCat section,
         * and it also forms the language key. Each constant's declaration position is its index into
         * BlockEnable and ConfigProperty, so moving a constant moves its slot.
         */
        private String configName;
        /**
         * A duplicate name within one category would make two constants receive the same Property
         * from config.get, so their flags would be tied together.
         */
        private String configCat;
        /**
         * Default written when the key is missing from the file; it is not the live setting, which
         * is kept in BlockEnable.
         */
        private Boolean enabled;
        /**
         * Read by syncConfig to decide whether the entry takes part in a sync at all.
         */
        private ModType mod;

        /**
         * Parameters come in the order name, category, owner, default, which differs from the
         * field order; enum constructors run once per constant during class initialisation, so
         * these values are fixed before any sync reads them.
         */
        ConfigInfo(String name, String category, ModType modType, Boolean enable) {
            configName = name;
            configCat = category;
            enabled = enable;
            mod = modType;
        }

        /**
         * Used as the key inside the category and also to build the tile.<name>.name language key.
         */
        public String getName() {
            return configName;
        }

        /**
         * Names the config section the property is created in; it must be one of the CATEGORY_NAME
         * strings for the event handler to react to edits.
         */
        public String getCategory() {
            return configCat;
        }

        /**
         * Supplies the fallback value that syncConfig hands to config.get.
         */
        public Boolean getEnable() {
            return enabled;
        }

        /**
         * Compared against the loaded-mod flags in each of syncConfig's three loops.
         */
        public ModType getMod() {
            return mod;
        }
    }

    /**
     * Sized from values(), so both arrays have one slot per constant; the initialiser runs after
     * ConfigInfo is fully built, because it calls values().
     */
    private static int configQty = ConfigInfo.values().length;
    /**
     * Live flag per entry, indexed by ordinal. A slot stays null until a sync that reads fields
     * processes it, and remains null for entries of mods that are not loaded; unboxing such a slot
     * throws NullPointerException.
     */
    public static Boolean[] BlockEnable = new Boolean[configQty];

    /**
     * Property handle per entry; each sync replaces the handle of every admitted entry with what
     * config.get returns for that key.
     */
    public static Property[] ConfigProperty = new Property[configQty];


    /**
     * Must run before any sync or getConfig call, since it creates the Configuration they use;
     * calling it again builds a fresh Configuration and reloads from disk.
     */
    public static void init() {
        // The file lives in the loader's config directory under a fixed name, so a different name
        // would start from an empty file and therefore from all defaults.
        File configFile = new File(Loader.instance().getConfigDir(), "MisingPieces-4.1.cfg");
        config = new Configuration(configFile);

        //All the data is synced to the configFile (i.e. blocks are enabled or disabled properly, etc).

        syncFromFile();
    }

    public static void clientInit() {
        MinecraftForge.EVENT_BUS.register(new ConfigEventHandler()); //catches the GUI button save press

    }


    /**
     * Returns null until init has run.
     */
    public static Configuration getConfig() {
        return config;
    }

    // used in the init() function on startup
    public static void syncFromFile() {
        // Loads the file, copies its values into BlockEnable, then writes them back, so missing
        // keys are added with their defaults and saved.
        syncConfig(true, true);
    }

    // used by the ConfigEventHandler on a GUI change
    public static void syncFromGUI() {
        // Skips the disk load because the config screen has already edited the in-memory
        // properties; their values are copied into BlockEnable and saved if anything changed.
        syncConfig(false, true);
    }

    /**
     * Reads nothing from the properties: the current BlockEnable values are pushed into them and
     * saved, so every admitted slot must already hold a value from an earlier reading sync.
     */
    public static void syncFromFields() {
        syncConfig(false, false);
    }

    // Registers the properties of every block whose mod is loaded, then reads and writes back their enable flags
    private static void syncConfig(boolean loadConfigFromFile, boolean readFieldsFromConfig) {
        // Only the startup path reloads from disk; the other two paths work on the properties
        // already held in memory.
        if (loadConfigFromFile)
            config.load(); // Once we load from file once, then the config is only changed one way -- from the GUI.

        // Mod presence is looked up on every sync rather than cached, and these three flags gate
        // the same filter in each loop below.
        Boolean baseMetalsLoaded = false;
        Boolean mineralogyLoaded = false;
        Boolean biopLoaded = false;

        // The strings are mod IDs checked by the loader; the entries of a companion mod are
        // admitted only when its ID matches exactly.
        if (Loader.isModLoaded("basemetals")) {
            baseMetalsLoaded = true;
        }
        if (Loader.isModLoaded("mineralogy")) {
            mineralogyLoaded = true;
        }
        if (Loader.isModLoaded("biomesoplenty")) {
            biopLoaded = true;
        }

        // First pass: fetch or create each admitted key. For LOG_OAK this calls
        // config.get("category_pillars", "oak_log", true), which returns the existing property if
        // the file has one and otherwise adds it with value true.
        for (ConfigInfo item : ConfigInfo.values()) {
            // Entries of this mod always pass; others pass only when their mod was found loaded.
            // The same four-way condition is repeated in all three loops, so a new ModType needs a
            // clause in each, or its entries will be missed by some passes.
            if (item.getMod() == ModType.MOD_MISSING_PIECES ||
                    (item.getMod() == ModType.MOD_BASE_METALS && baseMetalsLoaded) ||
                    (item.getMod() == ModType.MOD_BIOMES_O_PLENTY && biopLoaded) ||
                    (item.getMod() == ModType.MOD_MINERALOGY && mineralogyLoaded)) {
                // Stored by ordinal so the later passes can reach the same Property without
                // another lookup.
                ConfigProperty[item.ordinal()] = config
                        .get(item.getCategory(), item.getName(), item.getEnable());
                // The language key, for example tile.oak_log.name, lets the config screen show the
                // block's display name, and the restart flag makes the screen report that a change
                // only applies after a game restart.
                ConfigProperty[item.ordinal()]
                        .setLanguageKey("tile." + item.getName() + ".name")
                        .setRequiresMcRestart(true);
            }
        }

        // Second pass, used by the file and GUI paths: copy each property's boolean into
        // BlockEnable. It depends on the first pass, which fills the ConfigProperty slots.
        if (readFieldsFromConfig) {
            for (ConfigInfo item : ConfigInfo.values()) {
                if (item.getMod() == ModType.MOD_MISSING_PIECES ||
                        (item.getMod() == ModType.MOD_BASE_METALS && baseMetalsLoaded) ||
                        (item.getMod() == ModType.MOD_BIOMES_O_PLENTY && biopLoaded) ||
                        (item.getMod() == ModType.MOD_MINERALOGY && mineralogyLoaded)) {
                    // The message is printed for each admitted entry whatever value is read,
                    // including false.
                    System.out.println("Enabling " + item.getName() + " which is number " + item.ordinal() + " in the list.");
                    // After a load, a value edited in the file wins over the enum default; a key
                    // that was missing yields the default, because the first pass has just created
                    // it with that value.
                    BlockEnable[item.ordinal()] = ConfigProperty[item.ordinal()].getBoolean();
                }
            }
        }
        // Third pass writes BlockEnable back into each property. On the read paths this stores the
        // value just read; on syncFromFields it is the step that carries changes made to the array
        // into the config.
        for (ConfigInfo item : ConfigInfo.values()) {
            if (item.getMod() == ModType.MOD_MISSING_PIECES ||
                    (item.getMod() == ModType.MOD_BASE_METALS && baseMetalsLoaded) ||
                    (item.getMod() == ModType.MOD_BIOMES_O_PLENTY && biopLoaded) ||
                    (item.getMod() == ModType.MOD_MINERALOGY && mineralogyLoaded)) {
                // Property.set here takes a primitive boolean, so the BlockEnable slot is unboxed
                // and must not be null.
                ConfigProperty[item.ordinal()].set(BlockEnable[item.ordinal()]);
            }
        }

        // Changes come from config.get adding a missing key or from set altering a value, so a
        // file that already holds every admitted key with the same values is not rewritten.
        if (config.hasChanged()) {
            System.out.println("Saving Config");
            // Writes the whole file; keys this sync did not touch, such as those of unloaded mods
            // that were already in the file, are written back with whatever the file held.
            config.save();
        }

    }

    /**
     * Declared after the methods, but set to null with the other static fields before any method
     * can run; it becomes non-null only in init.
     */
    private static Configuration config = null;

    /**
     * Static nested class, so clientInit can create it without an outer MpConfiguration instance.
     */
    public static class ConfigEventHandler {
        @SubscribeEvent(priority = EventPriority.NORMAL)
        public void onEvent(ConfigChangedEvent.OnConfigChangedEvent event) // only reacts to this mod's categories while no world is running
        {
            // The mod ID must be exactly missing_pieces and the config ID one of the nine category
            // strings; any other ID triggers no sync, and saves made while a world is loaded reach
            // BlockEnable only at the next sync.
            if ("missing_pieces".equals(event.getModID()) && !event.isWorldRunning() && (event.getConfigID().equals(CATEGORY_NAME_WEDGES)
                    || event.getConfigID().equals(CATEGORY_NAME_PILLARS)
                    || event.getConfigID().equals(CATEGORY_NAME_CHAIRS)
                    || event.getConfigID().equals(CATEGORY_NAME_TABLES)
                    || event.getConfigID().equals(CATEGORY_NAME_LAMPS)
                    || event.getConfigID().equals(CATEGORY_NAME_SHELVES)
                    || event.getConfigID().equals(CATEGORY_NAME_SLABS)
                    || event.getConfigID().equals(CATEGORY_NAME_CANDELABRAS)
                    || event.getConfigID().equals(CATEGORY_NAME_MISC)
            )) {
                // Copies the GUI-edited property values into BlockEnable and saves the file if
                // anything changed.
                syncFromGUI();
            }
        }
    }

}
