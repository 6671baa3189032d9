package galrodex.ebvillagetowers.placement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Pure (Minecraft-free) tower-placement decision logic.
 */
public final class TowerPlacement {
    private TowerPlacement() {}

    /**
     * Rolls the spawn chance for placing a tower.
     *
     * @param config spawn rules.
     * @param random the decision's only source of randomness.
     */
    public static boolean shouldPlace(PlacementConfig config, Random random) {
        // Chances outside 1 to 99 are decided without drawing from random.
        if (config.spawnChancePercent >= 100) {
            return true;
        }
        if (config.spawnChancePercent <= 0) {
            return false;
        }
        // nextInt(100) yields 0 to 99, so a chance of 30 passes on 30 of the 100 values.
        return random.nextInt(100) < config.spawnChancePercent;
    }

    /**
     * Up to {@code count} distinct candidate chunks around a village box. Each
     * candidate lies outside a randomly chosen side of the box, at a random
     * distance between the configured minimum and maximum edge distance and at a
     * random position along that side. Duplicates are removed, and the number of
     * tries is bounded, so fewer than {@code count} chunks may be returned.
     */
    public static List<ChunkCoord> candidateChunks(VillageBox village, PlacementConfig config, int count, Random random) {
        List<ChunkCoord> out = new ArrayList<>();
        Set<ChunkCoord> seen = new HashSet<>();

        // At least 1, so nextInt gets a positive bound even for an inverted box.
        int spanX = Math.max(1, village.maxX - village.minX + 1);
        int spanZ = Math.max(1, village.maxZ - village.minZ + 1);
        // Eight tries per requested chunk, so a count of 3 allows 24; a count of zero or below
        // returns an empty list.
        int attempts = Math.max(1, count) * 8;
        int guard = 0;
        while (out.size() < count && guard < attempts) {
            guard++;
            int side = random.nextInt(4);
            int range = Math.max(0, config.maxEdgeDistance - config.minEdgeDistance);
            // Inclusive: min 2, max 5 gives distances 2 to 5; a maximum below the minimum always
            // uses the minimum.
            int dist = config.minEdgeDistance + (range > 0 ? random.nextInt(range + 1) : 0);

            int bx;
            int bz;
            switch (side) {
                case 0:
                    bx = village.minX + random.nextInt(spanX);
                    bz = village.minZ - dist;
                    break;
                case 1:
                    bx = village.maxX + dist;
                    bz = village.minZ + random.nextInt(spanZ);
                    break;
                case 2:
                    bx = village.minX + random.nextInt(spanX);
                    bz = village.maxZ + dist;
                    break;
                default:
                    bx = village.minX - dist;
                    bz = village.minZ + random.nextInt(spanZ);
                    break;
            }
            // Block coordinates to chunk coordinates.
            ChunkCoord cc = new ChunkCoord(bx >> 4, bz >> 4);
            // The shift floors, so block -1 lands in chunk -1; repeats are dropped, keeping draw
            // order.
            if (seen.add(cc)) {
                out.add(cc);
            }
        }
        return out;
    }
}
