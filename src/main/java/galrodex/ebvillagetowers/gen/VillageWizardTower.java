package galrodex.ebvillagetowers.gen;

import electroblob.wizardry.worldgen.WorldGenWizardTower;

import java.util.Random;

import galrodex.ebvillagetowers.ElectroblobsVillageTowers;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

/**
 * Forces an Electroblob's Wizardry wizard tower to place in a given chunk, using the
 * base generator's structure file choice, position search, spawning and cleanup steps.
 * <p>
 * If no suitable position is found in the chunk, nothing is generated.
 */
public class VillageWizardTower extends WorldGenWizardTower {

    /**
     * Cached because values() returns a new array on each call.
     */
    private static final Rotation[] ROTATIONS = Rotation.values();
    private static final Mirror[] MIRRORS = {Mirror.NONE, Mirror.LEFT_RIGHT};

    /**
     * Tries to place a tower in the given chunk; returns true if one was spawned.
     */
    public boolean generateForced(World world, int chunkX, int chunkZ, Random random) {
        try {
            // Draw order from random matters: structure file, then rotation, then mirror, then
            // position, all from the caller's per-village generator.
            ResourceLocation file = getStructureFile(random);
            // Any null along the way returns false so the caller moves on to its next candidate
            // chunk.
            if (file == null) return false;

            Template template = world.func_72860_G().func_186340_h().func_186237_a(world.func_73046_m(), file);
            if (template == null) return false;

            // Random orientation for variety.
            PlacementSettings settings = new PlacementSettings()
                    .func_186220_a(ROTATIONS[random.nextInt(ROTATIONS.length)])
                    .func_186214_a(MIRRORS[random.nextInt(MIRRORS.length)]);

            // Use the base position scan to find a valid origin in this chunk.
            BlockPos origin = attemptPosition(template, settings, random, world, chunkX, chunkZ, file.toString());
            // Null means no valid origin in this chunk; nothing has been placed yet, so false is
            // accurate.
            if (origin == null) return false;

            spawnStructure(random, world, origin, template, settings, file);
            ElectroblobsVillageTowers.LOGGER.info("Placed wizard tower at [{}, {}, {}]", origin.func_177958_n(), origin.func_177956_o(), origin.func_177952_p());

            // Run the base cleanup; a failure here doesn't undo the committed placement.
            try {
                postGenerate(random, world, settings);
            } catch (Throwable cleanup) {
                ElectroblobsVillageTowers.LOGGER.warn("Wizard tower placed at chunk [" + chunkX + ", " + chunkZ + "] but postGenerate cleanup failed (non-fatal)", cleanup);
            }

            // True once spawnStructure returns, even if cleanup failed, so the caller counts this
            // tower.
            return true;
        } catch (Throwable t) {
            // Any failure reports false, and the caller then tries its next candidate.
            ElectroblobsVillageTowers.LOGGER.error("Failed to force-generate wizard tower at chunk [" + chunkX + ", " + chunkZ + "]", t);
            return false;
        }
    }
}
