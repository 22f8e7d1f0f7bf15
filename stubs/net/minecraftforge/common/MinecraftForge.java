// Stand-in for Forge, the host that loads the mod: not part of the mod, and left out of its jar.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    // Not final, so that a test can start from an empty bus.
    public static EventBus EVENT_BUS = new EventBus();
}
