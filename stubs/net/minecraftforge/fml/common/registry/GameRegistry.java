package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/** Stand-in for Forge's registry (the host, not served here): keeps world generators and runs them. */
public class GameRegistry {

    /** Registered generators, in registration order; this stand-in ignores the weight. */
    public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        WORLD_GENERATORS.add(generator);
    }

    /**
     * The host's call as a chunk is populated: runs every registered generator with a Random seeded
     * from the world seed and the chunk's coordinates.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
                                     IChunkProvider chunkProvider) {
        for (IWorldGenerator generator : WORLD_GENERATORS) {
            Random random = new Random(world.func_72905_C() ^ ChunkPos.func_77272_a(chunkX, chunkZ));
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
