package net.minecraft.nbt;

/** Stand-in for Minecraft's long tag (the host, not served here). */
public class NBTTagLong extends NBTBase {

    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    public long func_150291_c() {
        return data;
    }
}
