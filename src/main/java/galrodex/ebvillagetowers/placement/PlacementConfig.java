/*
 * Holds the spawn-rule numbers, unchanged after construction, that TowerPlacement reads when
 * rolling whether to place and when picking chunks around a village.
 */
package galrodex.ebvillagetowers.placement;

/** Spawn-rule parameters. */
public final class PlacementConfig {
    /**
     * At 100 or more placement always happens, at 0 or less never; otherwise 25 places when a roll
     * from 0 to 99 is below 25.
     */
    public final int spawnChancePercent;
    public final int minEdgeDistance;
    /**
     * When this is not above minEdgeDistance, every candidate lies exactly minEdgeDistance blocks
     * outside the village box.
     */
    public final int maxEdgeDistance;
    public final int maxPlacementAttempts;
    public final int towersPerVillage;

    public PlacementConfig(int spawnChancePercent, int minEdgeDistance, int maxEdgeDistance, int maxPlacementAttempts,
            int towersPerVillage) {
        this.spawnChancePercent = spawnChancePercent;
        this.minEdgeDistance = minEdgeDistance;
        this.maxEdgeDistance = maxEdgeDistance;
        this.maxPlacementAttempts = maxPlacementAttempts;
        this.towersPerVillage = towersPerVillage;
    }
}
