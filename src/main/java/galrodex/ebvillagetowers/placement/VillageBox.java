package galrodex.ebvillagetowers.placement;

/** A village footprint in block coordinates, inclusive on every side. */
public final class VillageBox {
    public final int minX;
    public final int minZ;
    public final int maxX;
    public final int maxZ;

    public VillageBox(int minX, int minZ, int maxX, int maxZ) {
        this.minX = minX;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxZ = maxZ;
    }
}
