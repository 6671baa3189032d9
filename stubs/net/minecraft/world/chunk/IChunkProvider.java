package net.minecraft.world.chunk;

/** Stand-in for Minecraft's chunk provider (the host, not served here): the mod calls none of it. */
public interface IChunkProvider {
}
