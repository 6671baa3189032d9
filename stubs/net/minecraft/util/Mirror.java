package net.minecraft.util;

/** Stand-in for Minecraft's mirrors (the host, not served here): the two the mod uses. */
public enum Mirror {
    NONE, LEFT_RIGHT
}
