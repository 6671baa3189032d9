/*
 * Checks TowerPlacement's helpers against the village box 0..47. The tests cover how shouldPlace
 * handles chance and how much randomness it uses, and the count, distinctness and edge distance of
 * the chunks candidateChunks returns.
 */
package galrodex.ebvillagetowers.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.Test;

public class TowerPlacementTest {

    private final VillageBox box = new VillageBox(0, 0, 47, 47);

    private static PlacementConfig config(int chance, int minEdge, int maxEdge) {
        return new PlacementConfig(chance, minEdge, maxEdge, 8, 1);
    }

    @Test
    public void shouldPlaceDrawsOnlyForChancesFromOneTo99() {
        for (int chance : new int[]{-5, 0, 100, 150}) {
            Random random = new Random(7);
            assertEquals(chance >= 100, TowerPlacement.shouldPlace(config(chance, 8, 24), random));
            // The random must be untouched: its next int still equals the first of a fresh
            // Random(7).
            assertEquals(new Random(7).nextInt(), random.nextInt());
        }
        // For 30 the result must match a single nextInt(100) < 30 draw from the same seed.
        for (int seed = 0; seed < 100; seed++) {
            assertEquals(new Random(seed).nextInt(100) < 30,
                    TowerPlacement.shouldPlace(config(30, 8, 24), new Random(seed)));
        }
    }

    @Test
    public void candidateChunksAreDistinctAndAtMostCount() {
        assertEquals(3, TowerPlacement.candidateChunks(box, config(100, 8, 24), 3, new Random(3)).size());
        assertTrue(TowerPlacement.candidateChunks(box, config(100, 8, 24), 0, new Random(3)).isEmpty());
        List<ChunkCoord> many = TowerPlacement.candidateChunks(box, config(100, 8, 24), 40, new Random(3));
        // Compares string keys, so distinctness is checked without relying on ChunkCoord.equals.
        assertEquals(many.size(), many.stream().map(c -> c.x + "," + c.z).distinct().count());
    }

    @Test
    public void maxEdgeBelowMinUsesTheMinimum() {
        // 32 blocks outside the box lands in chunk -2 or 4 on the side's axis.
        for (ChunkCoord c : TowerPlacement.candidateChunks(box, config(100, 32, 0), 20, new Random(5))) {
            // On the low side -32 >> 4 = -2; on the high side 47 + 32 = 79 and 79 >> 4 = 4.
            assertTrue(c.x == -2 || c.x == 4 || c.z == -2 || c.z == 4);
        }
    }
}
