/*
 * Drives the mod end to end through the stub host. Each test writes optional config lines, loads
 * the mod with Host.loadMod, then populates chunk (1, 1) of a stub World through
 * GameRegistry.generateWorld. It then inspects the tower origins that the stub wizard tower
 * recorded in world.structures. The default village box 0..47 has its start in that same chunk,
 * and decided reads TowerData's registry for that chunk key. Worlds made in one test share the
 * temporary save folder, but saved data reaches a new World only after saveAllData.
 */
package galrodex.ebvillagetowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import example.Host;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import galrodex.ebvillagetowers.data.TowerData;
import galrodex.ebvillagetowers.gen.VillageTowerWorldGen;
import galrodex.ebvillagetowers.gen.VillageWizardTower;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mod's jobs, run as the host runs them: loaded, then called for populated chunks. */
public class VillageTowersTest {

    /**
     * A fresh temporary folder per test holds both the config folder and the world save folder, so
     * no test sees another's files.
     */
    @Rule
    public TemporaryFolder game = new TemporaryFolder();

    /** A village covering chunks 0 to 2 on both axes. */
    private final StructureStart village = start(true, 0, 0, 47, 47);

    private static StructureStart start(boolean valid, int minX, int minZ, int maxX, int maxZ) {
        // The start's chunk is the chunk of the box's centre: for 0..47 it is (0 + 47) >> 5 = 1,
        // the chunk populate fills; for 320..367 it is 687 >> 5 = 21.
        return new StructureStart((minX + maxX) >> 5, (minZ + maxZ) >> 5,
                new StructureBoundingBox(minX, minZ, maxX, maxZ), valid);
    }

    /** Writes the given config lines, if any, then loads the mod as the host does. */
    private File load(String... configLines) throws Exception {
        File cfg = new File(game.getRoot(), "config/ebvillagetowers.cfg");
        // With no lines nothing is written, so the mod finds no file and must create its defaults.
        if (configLines.length > 0) {
            cfg.getParentFile().mkdirs();
            Files.write(cfg.toPath(), Arrays.asList(configLines));
        }
        // WORLD_GENERATORS is static and outlives each load, so without clearing it every load
        // would add another generator built with the earlier config, and the count of one checked
        // below would fail.
        GameRegistry.WORLD_GENERATORS.clear();
        Host.loadMod(ElectroblobsVillageTowers.class, cfg.getParentFile());
        return cfg;
    }

    private World world(int dimension, boolean remote) {
        // Seed 42 is fixed; remote true makes a client copy, which the mod must skip.
        return new World(42, dimension, remote, new File(game.getRoot(), "world"));
    }

    /** Populates a chunk with the given villages in the overworld generator; returns the world's towers. */
    private static List<BlockPos> populate(World world, StructureStart... starts) {
        MapGenVillage villages = new MapGenVillage();
        for (StructureStart s : starts) villages.addStart(s);
        // Only chunk (1, 1) is populated, the start chunk of the default village, and no chunk
        // provider is passed; the returned list is the world's own, so it accumulates over calls.
        GameRegistry.generateWorld(1, 1, world, new ChunkGeneratorOverworld(villages), null);
        return world.structures;
    }

    private boolean decided(World world) {
        // Keyed by the start chunk (1, 1), so this is true once the village is recorded, whether
        // or not a tower stood.
        return TowerData.get(world).registry().isPlaced(ChunkPos.func_77272_a(1, 1));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void modStartWritesDefaultConfigAndRegistersItsGenerator() throws Exception {
        File cfg = load();
        // An empty config folder must come out holding the default of one tower per village.
        assertTrue(read(cfg).contains("towersPerVillage=1"));
        assertEquals(1, GameRegistry.WORLD_GENERATORS.size());
        assertTrue(GameRegistry.WORLD_GENERATORS.get(0) instanceof VillageTowerWorldGen);
    }

    @Test
    public void configHonoursEditsCorrectsOutOfRangeAndSavesOnlyWhenChanged() throws Exception {
        // Five is kept, 250 lies above the allowed range and must be corrected to 100, and the
        // whitelist carries spaces and a repeated 0.
        File cfg = load("minEdgeDistance=5", "spawnChancePercent=250", "dimensionWhitelist=0, 0, 7");
        ModConfig config = new ModConfig(cfg);
        assertEquals(5, config.placement().minEdgeDistance);
        assertEquals(100, config.placement().spawnChancePercent);
        assertTrue(config.isDimensionAllowed(7) && !config.isDimensionAllowed(1));
        String saved = read(cfg);
        assertTrue(saved.contains("spawnChancePercent=100") && saved.contains("towersPerVillage=1"));

        // Drops the comment lines and rewrites the file: every key is now present and in range, so
        // loading must not save, and the file staying without comments proves no write happened.
        String complete = saved.replaceAll("(?m)^#.*\n", "");
        Files.write(cfg.toPath(), complete.getBytes(StandardCharsets.UTF_8));
        new ModConfig(cfg);
        assertEquals(complete, read(cfg));
    }

    @Test
    public void towersStandAtTheEdgeDistancePassingUnsuitableChunks() throws Exception {
        // Minimum and maximum both 32 pin each candidate exactly 32 blocks outside the box.
        load("towersPerVillage=2", "minEdgeDistance=32", "maxEdgeDistance=32");
        List<BlockPos> towers = populate(world(0, false), village);
        assertEquals(2, towers.size());
        for (BlockPos p : towers) {
            int x = p.func_177958_n();
            int z = p.func_177952_p();
            // The tower's chunk holds the candidate 32 blocks out, so it stands 17 to 32 blocks out.
            int distance = Math.max(Math.max(-x, x - 47), Math.max(-z, z - 47));
            assertTrue(distance >= 17 && distance <= 32);
        }

        // Nothing was saved, so this new World starts with the village undecided.
        World world = world(0, false);
        int chunkX = towers.get(0).func_177958_n() >> 4;
        int chunkZ = towers.get(0).func_177952_p() >> 4;
        // The stub's attemptPosition returns null for this chunk, so both towers must be found in
        // other candidate chunks.
        world.unsuitableChunks.add(ChunkPos.func_77272_a(chunkX, chunkZ));
        List<BlockPos> moved = populate(world, village);
        assertEquals(2, moved.size());
        for (BlockPos p : moved) {
            assertFalse(p.func_177958_n() >> 4 == chunkX && p.func_177952_p() >> 4 == chunkZ);
        }
    }

    @Test
    public void eachVillageIsDecidedOnceAcrossSaveAndLoad() throws Exception {
        load();
        World world = world(0, false);
        populate(world, village);
        // The second population of the same world adds nothing; since structures accumulates, its
        // size stays at the first call's one.
        assertEquals(1, populate(world, village).size());
        world.getPerWorldStorage().saveAllData();

        // A new World reads the saved record, so the first village places nothing, and the single
        // tower lies past x 280, with the second village, whose box begins at 320.
        List<BlockPos> towers = populate(world(0, false), village, start(true, 320, 320, 367, 367));
        assertEquals(1, towers.size());
        assertTrue(towers.get(0).func_177958_n() > 280);
    }

    @Test
    public void generateSkipsDisabledClientUnlistedNoVillageGeneratorAndInvalidStart() throws Exception {
        load("enabled=false");
        World disabled = world(0, false);
        assertTrue(populate(disabled, village).isEmpty());
        assertFalse(decided(disabled));

        load("enabled=true");
        // A client copy and dimension 1 must both be skipped before anything is recorded.
        for (World world : new World[]{world(0, true), world(1, false)}) {
            assertTrue(populate(world, village).isEmpty());
            assertFalse(decided(world));
        }
        World world = world(0, false);
        // This generator has no MapGenVillage field to read villages from; its result is checked
        // by the next assertion, since both calls add to the same structures list.
        GameRegistry.generateWorld(1, 1, world, new IChunkGenerator() {}, null);
        // An invalid start must be neither built on nor recorded.
        assertTrue(populate(world, start(false, 0, 0, 47, 47)).isEmpty());
        assertFalse(decided(world));
    }

    @Test
    public void zeroChanceOrZeroTowersPlaceNothingYetDecideTheVillage() throws Exception {
        // Either setting lets no tower stand, yet the village must still be recorded.
        for (String setting : new String[]{"spawnChancePercent=0", "towersPerVillage=0"}) {
            load(setting);
            World world = world(0, false);
            assertTrue(populate(world, village).isEmpty());
            assertTrue(decided(world));
        }
    }

    @Test
    public void generateForcedIsFalseWhereNoPositionIsFound() throws Exception {
        load();
        World world = world(0, false);
        // The stub refuses every position in chunk (5, 5), so a forced tower there must report
        // false and spawn nothing.
        world.unsuitableChunks.add(ChunkPos.func_77272_a(5, 5));
        assertFalse(new VillageWizardTower().generateForced(world, 5, 5, new Random(1)));
        assertTrue(world.structures.isEmpty());
    }
}
