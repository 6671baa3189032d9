package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for Minecraft's saved-data storage (the host, not served here): keeps data by name and
 * saves each dirty one as {@code <name>.dat} in its folder (Java serialization of the NBT).
 */
public class MapStorage {

    private final File folder;
    private final Map<String, WorldSavedData> data = new HashMap<>();

    public MapStorage(File folder) {
        this.folder = folder;
    }

    /** The data kept under name, loaded from the folder through clazz's String constructor if needed; null when none. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        File file = new File(folder, name + ".dat");
        if (!data.containsKey(name) && file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                WorldSavedData loaded = clazz.getConstructor(String.class).newInstance(name);
                loaded.func_76184_a((NBTTagCompound) in.readObject());
                data.put(name, loaded);
            } catch (Exception e) {
                throw new IllegalStateException("Could not load " + file, e);
            }
        }
        return data.get(name);
    }

    public void func_75745_a(String name, WorldSavedData value) {
        data.put(name, value);
    }

    /** Writes every dirty data to the folder, as the world does when it saves. */
    public void saveAllData() throws IOException {
        folder.mkdirs();
        for (WorldSavedData value : data.values()) {
            if (!value.dirty) continue;
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, value.name + ".dat")))) {
                out.writeObject(value.func_189551_b(new NBTTagCompound()));
            }
            value.dirty = false;
        }
    }
}
