// Stand-in for Forge, the host that loads the mod: not part of the mod, and left out of its jar.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
