package net.minecraft.world.gen;

/** Stand-in for Minecraft's chunk generator (the host, not served here): the mod calls none of it. */
public interface IChunkGenerator {
}
