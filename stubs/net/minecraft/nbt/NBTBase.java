package net.minecraft.nbt;

import java.io.Serializable;

/** Stand-in for Minecraft's NBT tag (the host, not served here); tags are saved by Java serialization. */
public abstract class NBTBase implements Serializable {
}
