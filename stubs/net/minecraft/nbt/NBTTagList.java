package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's list tag (the host, not served here). */
public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public NBTBase func_179238_g(int index) {
        return tags.get(index);
    }

    public int func_74745_c() {
        return tags.size();
    }
}
