package net.minecraft.world.gen;

import net.minecraft.world.gen.structure.MapGenVillage;

/** Stand-in for Minecraft's overworld generator (the host, not served here): holds its village generator privately. */
public class ChunkGeneratorOverworld implements IChunkGenerator {

    private final MapGenVillage villageGenerator;

    public ChunkGeneratorOverworld(MapGenVillage villageGenerator) {
        this.villageGenerator = villageGenerator;
    }
}
