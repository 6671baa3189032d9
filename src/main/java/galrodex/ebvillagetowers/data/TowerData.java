package galrodex.ebvillagetowers.data;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Persistent, per-world set of village chunk keys that already have had their wizard tower decided.
 * Stored in the world's per-dimension storage, so each dimension gets its own copy.
 *
 * The pure placement-tracking logic lives in {@link PlacedVillageRegistry}, which never touches
 * Minecraft classes.
 */
public class TowerData extends WorldSavedData {

    public static final String NAME = "ebvillagetowers_placed";

    private final PlacedVillageRegistry registry = new PlacedVillageRegistry();

    public TowerData() {
        super(NAME);
    }

    /**
     * Loading from disk builds instances through this String constructor, so it has to stay
     * public.
     */
    public TowerData(String name) {
        super(name);
    }

    public PlacedVillageRegistry registry() {
        return registry;
    }

    public static TowerData get(World world) {
        MapStorage storage = world.getPerWorldStorage();
        // The first call in a dimension finds nothing, then creates and registers an empty
        // instance.
        TowerData data = (TowerData) storage.func_75742_a(TowerData.class, NAME);
        if (data == null) {
            data = new TowerData();
            storage.func_75745_a(NAME, data);
        }
        return data;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        NBTTagList list = nbt.func_150295_c("placed", 4); // 4 = LONG
        long[] keys = new long[list.func_74745_c()];
        for (int i = 0; i < list.func_74745_c(); i++) {
            keys[i] = ((NBTTagLong) list.func_179238_g(i)).func_150291_c(); // getLong()
        }
        // Keys are merged into the registry, not swapped in, so any already recorded here are
        // kept.
        registry.addAll(keys);
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
        NBTTagList list = new NBTTagList();
        // HashSet order is unspecified, so the saved list order can differ between saves; nothing
        // reads meaning into it.
        for (long key : registry.toArray()) {
            list.func_74742_a(new NBTTagLong(key));
        }
        nbt.func_74782_a("placed", list);
        return nbt;
    }
}
