package com.sb205.missing_pieces;

import com.sb205.missing_pieces.Config.MpConfiguration;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

// The class Forge loads: reads the block-enable settings at start
@Mod(modid = "missing_pieces", version = "4.1")
public class MissingPieces {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MpConfiguration.init();
        // The config screen exists only on the client
        if (event.getSide() == Side.CLIENT)
            MpConfiguration.clientInit();
    }
}
