package electroblob.wizardry.worldgen;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

/**
 * Stand-in for the wizardry mod's wizard tower generator (a required mod, not served here): picks a
 * tower file, finds a surface spot in a chunk and records the tower in the world.
 */
public class WorldGenWizardTower {

    private static final int TOWER_FILES = 3;

    protected ResourceLocation getStructureFile(Random random) {
        return new ResourceLocation("ebwizardry:wizard_tower_" + random.nextInt(TOWER_FILES));
    }

    /** A surface spot inside the chunk, or null where the chunk's ground is unsuitable. */
    protected BlockPos attemptPosition(Template template, PlacementSettings settings, Random random, World world,
                                       int chunkX, int chunkZ, String structureName) {
        if (world.unsuitableChunks.contains(ChunkPos.func_77272_a(chunkX, chunkZ))) return null;
        return new BlockPos((chunkX << 4) + random.nextInt(16), World.SURFACE_Y, (chunkZ << 4) + random.nextInt(16));
    }

    protected void spawnStructure(Random random, World world, BlockPos origin, Template template,
                                  PlacementSettings settings, ResourceLocation structureFile) {
        world.structures.add(origin);
    }

    protected void postGenerate(Random random, World world, PlacementSettings settings) {
        // The stand-in world keeps no blocks, so there is nothing to clean up.
    }
}
