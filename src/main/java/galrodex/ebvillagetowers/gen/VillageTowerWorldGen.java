package galrodex.ebvillagetowers.gen;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;

import java.util.List;
import java.util.Random;

import galrodex.ebvillagetowers.ModConfig;
import galrodex.ebvillagetowers.data.TowerData;
import galrodex.ebvillagetowers.placement.ChunkCoord;
import galrodex.ebvillagetowers.placement.TowerPlacement;
import galrodex.ebvillagetowers.placement.VillageBox;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Hooks village placement as chunks generate, then decides placement one time per village.
 *
 * The village footprint is taken from the {@link StructureStart} bounding box, held as plain
 * {@code x,z} ints and handed to {@link VillageBox}, which has zero Minecraft dependencies.
 *
 * Dimension gating, spawn chance, dedup, and the per-village attempt cap are all
 * evaluated on the server side through {@link ModConfig} and {@link TowerData}.
 */
public class VillageTowerWorldGen implements IWorldGenerator {

    private final ModConfig config;
    /** The force-placement strategy. */
    private final VillageWizardTower tower = new VillageWizardTower();

    public VillageTowerWorldGen(ModConfig config) {
        this.config = config;
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
                         IChunkProvider chunkProvider) {
        if (!config.isEnabled()) return;
        if (world.field_72995_K) return; // server side only
        if (!config.isDimensionAllowed(world.field_73011_w.getDimension())) return;

        // Find the village generator and its structure starts.
        MapGenVillage village = VillageGenAccess.getVillageGen(chunkGenerator);
        if (village == null) return;

        Long2ObjectMap<StructureStart> starts = VillageGenAccess.getStarts(village);
        if (starts == null || starts.isEmpty()) return;

        TowerData data = TowerData.get(world);
        boolean dirty = false;

        // Every start the generator holds is scanned, not just those near this chunk; the registry
        // keeps each village to a single decision.
        for (StructureStart start : starts.values()) {
            if (start == null || !start.func_75069_d()) continue; // skip invalid starts

            // This key identifies the village in both the registry and the saved data.
            long key = ChunkPos.func_77272_a(start.func_143019_e(), start.func_143018_f());
            // Marking comes before any placement, so a village that fails the chance roll, has no
            // box or fails every candidate is never retried.
            if (!data.registry().markPlaced(key)) continue; // already decided for this village
            dirty = true;

            StructureBoundingBox bb = start.func_75071_a();
            if (bb == null) continue;

            VillageBox vbox = new VillageBox(bb.field_78897_a, bb.field_78896_c, bb.field_78893_d, bb.field_78892_f);

            // Deterministic per-village RNG derived from the world seed.
            Random rng = new Random(world.func_72905_C() ^ key * 0x9E3779B97F4A7C15L ^ 0x7d0e7L);

            int wanted = config.placement().towersPerVillage;
            // With towersPerVillage at 0, the village is still recorded, so raising the setting
            // later won't reach villages already seen.
            if (wanted <= 0) continue;
            if (!TowerPlacement.shouldPlace(config.placement(), rng)) continue;

            // Over-sample candidates so we can place `wanted` towers even if some
            // chunks are unsuitable.
            int candidateCount = wanted + config.placement().maxPlacementAttempts;
            // Example: 1 tower plus 8 attempts gives 9 candidate chunks, tried in order until
            // enough succeed.
            List<ChunkCoord> candidates = TowerPlacement.candidateChunks(vbox, config.placement(), candidateCount, rng);

            int placed = 0;
            for (ChunkCoord cc : candidates) {
                // Leftover candidates go unused; fewer successes than wanted leaves the village
                // short with no later retry.
                if (placed >= wanted) break;
                if (tower.generateForced(world, cc.x, cc.z, rng)) {
                    placed++;
                }
            }
        }

        // The saved data is flagged once after the loop, and only if a new key was recorded.
        if (dirty) data.func_76185_a();
    }
}
