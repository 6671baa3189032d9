package galrodex.ebvillagetowers.gen;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import galrodex.ebvillagetowers.ElectroblobsVillageTowers;
import galrodex.ebvillagetowers.util.Reflect;

import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureStart;

/**
 * Locates a village generator and its internal structure-start map by matching fields
 * by type rather than by hard-coded field name.
 *
 * Isolation boundary: everything that reads private generator fields lives here and only here.
 */
public final class VillageGenAccess {

    private VillageGenAccess() {}

    /** Caches the village generator found per chunk generator to avoid re-scanning fields. */
    private static final Map<IChunkGenerator, MapGenVillage> VILLAGE_CACHE = new WeakHashMap<>();

    /**
     * Returns the village generator instance held as a field by the given chunk generator,
     * or null if none is found. The field is searched by declared type rather than by name.
     */
    public static MapGenVillage getVillageGen(IChunkGenerator gen) {
        if (gen == null) return null;

        // Weak keys let an unloaded chunk generator's entry be collected instead of being pinned
        // by this cache.
        MapGenVillage cached = VILLAGE_CACHE.get(gen);
        if (cached != null) return cached;

        // Searching by type keeps this working whatever the field is called; null means this
        // generator holds no village generator.
        Field field = Reflect.findFieldByType(gen.getClass(), MapGenVillage.class);
        if (field == null) return null;

        try {
            MapGenVillage village = (MapGenVillage) field.get(gen);
            // A null value is not cached, so such generators are scanned again on every call.
            if (village != null) {
                VILLAGE_CACHE.put(gen, village);
            }
            return village;
        } catch (Throwable t) {
            // Any reflection or cast failure only logs and skips towers; world generation itself
            // goes on.
            ElectroblobsVillageTowers.LOGGER.error("Could not read MapGenVillage from chunk generator", t);
            return null;
        }
    }

    /**
     * Returns the live map of {@code chunkKey → StructureStart} inside a village generator.
     */
    @SuppressWarnings("unchecked")
    public static Long2ObjectMap<StructureStart> getStarts(MapGenVillage village) {
        if (village == null) return null;

        // Located by its type: Long2ObjectMap
        Field field = Reflect.findFieldByType(MapGenVillage.class, Long2ObjectMap.class);
        // Only the village generator is cached; this field lookup repeats on every call.
        if (field == null) return null;

        try {
            // This is the live map, not a copy, so callers see entries the village generator adds
            // later.
            return (Long2ObjectMap<StructureStart>) field.get(village);
        } catch (Throwable t) {
            ElectroblobsVillageTowers.LOGGER.error("Could not read structure-start map from MapGenVillage", t);
            return null;
        }
    }
}
