package net.minecraft.world.gen.structure;

/** Stand-in for Minecraft's village generator (the host, not served here). */
public class MapGenVillage extends MapGenStructure {
}
