/*
 * Reads the Forge configuration file once, during construction, into fixed settings: a master
 * toggle, a dimension whitelist, and the placement numbers bundled into a PlacementConfig. The
 * getters only return what the constructor stored, so later edits to the file apply only when a
 * new instance is built.
 */
package galrodex.ebvillagetowers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import galrodex.ebvillagetowers.placement.PlacementConfig;

import net.minecraftforge.common.config.Configuration;

/** Forge configuration wrapper. Keeps Forge-specific code out of the placement model. */
public final class ModConfig {

    private static final String CATEGORY = Configuration.CATEGORY_GENERAL;

    private final boolean enabled;
    private final PlacementConfig placement;
    private final Set<Integer> dimensionWhitelist = new HashSet<>();

    public ModConfig(File file) {
        Configuration cfg = new Configuration(file);
        cfg.load();

        this.enabled = cfg.getBoolean("enabled", CATEGORY, true,
                "Master toggle. If false, no towers are generated.");
        // Forge clamps each integer option to its stated min and max, so a stored chance of 150,
        // for example, is read as 100.
        int chance   = cfg.getInt("spawnChancePercent", CATEGORY, 100, 0, 100,
                "Percent chance a given village receives a wizard tower.");
        int minEdge  = cfg.getInt("minEdgeDistance", CATEGORY, 8, 0, 64,
                "Minimum distance (blocks) from the village edge to place the tower.");
        int maxEdge  = cfg.getInt("maxEdgeDistance", CATEGORY, 24, 0, 128,
                "Maximum distance (blocks) from the village edge to place the tower.");
        int attempts = cfg.getInt("maxPlacementAttempts", CATEGORY, 8, 1, 64,
                "Extra candidate chunks to try beyond towersPerVillage, to cover spots where " +
                        "the ground is unsuitable. Higher = more reliable placement, more worldgen cost.");
        int towers   = cfg.getInt("towersPerVillage", CATEGORY, 1, 0, 16,
                "How many wizard towers to place next to each village. 0 disables placement " +
                        "while keeping the mod loaded.");
        int[] dims = cfg.get(CATEGORY, "dimensionWhitelist", new int[]{0},
                "Dimension IDs eligible for tower generation.").getIntList();

        // Getting a missing option writes its default into the config and marks it changed, so the
        // file is saved only when defaults were filled in.
        if (cfg.hasChanged()) {
            cfg.save();
        }

        this.placement = new PlacementConfig(chance, minEdge, maxEdge, attempts, towers);
        // Duplicate dimension IDs collapse into one entry in the set, and an empty list makes
        // every dimension ineligible.
        for (int d : dims) dimensionWhitelist.add(d);
    }

    public boolean isEnabled() { return enabled; }

    public PlacementConfig placement() { return placement; }

    public boolean isDimensionAllowed(int dimensionId) {
        return dimensionWhitelist.contains(dimensionId);
    }
}
