// Example, not part of the mod and left out of its jar: does the game's part around it. It starts
// the mod on the client side, then, for each argument "category/key=value", sets that property in
// memory and presses the config screen's Done button for that category.
package example;

import com.sb205.missing_pieces.MissingPieces;
import com.sb205.missing_pieces.Config.MpConfiguration;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class GameStart {

    public static void main(String[] args) {
        new MissingPieces().preInit(new FMLPreInitializationEvent(Side.CLIENT));
        for (String arg : args) {
            String[] part = arg.split("[/=]"); // category, key, value
            boolean value = Boolean.parseBoolean(part[2]);
            MpConfiguration.getConfig().get(part[0], part[1], value).set(value);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("missing_pieces", part[0], false));
        }
    }
}
