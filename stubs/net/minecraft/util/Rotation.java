package net.minecraft.util;

/** Stand-in for Minecraft's rotations (the host, not served here). */
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
