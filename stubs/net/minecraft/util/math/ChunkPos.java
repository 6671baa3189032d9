package net.minecraft.util.math;

/** Stand-in for Minecraft's chunk position (the host, not served here): the chunk key only. */
public class ChunkPos {

    /** x in the low 32 bits, z in the high 32 bits. */
    public static long func_77272_a(int x, int z) {
        return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32;
    }
}
