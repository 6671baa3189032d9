package galrodex.ebvillagetowers.placement;

/** A chunk position. Equal by value, so candidates can be deduplicated in a set. */
public final class ChunkCoord {
    public final int x;
    public final int z;

    public ChunkCoord(int x, int z) {
        this.x = x;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChunkCoord)) return false;
        ChunkCoord other = (ChunkCoord) o;
        return x == other.x && z == other.z;
    }

    @Override
    public int hashCode() {
        return 31 * x + z;
    }
}
