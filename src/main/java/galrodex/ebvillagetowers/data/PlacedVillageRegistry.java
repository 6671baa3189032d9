package galrodex.ebvillagetowers.data;

import java.util.HashSet;
import java.util.Set;

/**
 * Pure bookkeeping for which village chunks already have had their tower placement decided.
 * No Minecraft NBT coupling here — persistence is done by {@link TowerData}.
 */
public final class PlacedVillageRegistry {

    private final Set<Long> placed = new HashSet<>();

    /**
     * Attempt to claim a village; returns true only if it wasn't already placed.
     * This ensures one placement decision per village.
     */
    public boolean markPlaced(long key) {
        // Set.add returns false for a duplicate, which callers use as the claim check; a claim is
        // never released.
        return placed.add(key);
    }

    public boolean isPlaced(long key) {
        return placed.contains(key);
    }

    /** Snapshot for serialization. */
    public long[] toArray() {
        // Size is read before copying, so the set must not change while the array is filled.
        long[] out = new long[placed.size()];
        int i = 0;
        for (Long l : placed) out[i++] = l;
        return out;
    }

    /** Restore from serialized data. */
    public void addAll(long[] keys) {
        for (long k : keys) placed.add(k);
    }

    public int size() {
        return placed.size();
    }
}
