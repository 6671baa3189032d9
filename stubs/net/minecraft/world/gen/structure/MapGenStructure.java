package net.minecraft.world.gen.structure;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import net.minecraft.util.math.ChunkPos;

/** Stand-in for Minecraft's structure generator (the host, not served here): its starts, keyed by chunk. */
public abstract class MapGenStructure {

    private final Long2ObjectMap<StructureStart> structureStarts = new Long2ObjectOpenHashMap<>();

    /** Records a start, as the generator does when a structure begins in its chunk. */
    public void addStart(StructureStart start) {
        structureStarts.put(ChunkPos.func_77272_a(start.func_143019_e(), start.func_143018_f()), start);
    }
}
