package net.minecraft.server;

/** Stand-in for Minecraft's server (the host, not served here): the mod only hands it on. */
public class MinecraftServer {
}
