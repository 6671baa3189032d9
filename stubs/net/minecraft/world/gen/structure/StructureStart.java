package net.minecraft.world.gen.structure;

/** Stand-in for Minecraft's structure start (the host, not served here): its chunk, box and validity. */
public class StructureStart {

    private final int chunkX;
    private final int chunkZ;
    private final StructureBoundingBox box;
    private final boolean valid;

    public StructureStart(int chunkX, int chunkZ, StructureBoundingBox box, boolean valid) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.box = box;
        this.valid = valid;
    }

    public boolean func_75069_d() {
        return valid;
    }

    public int func_143019_e() {
        return chunkX;
    }

    public int func_143018_f() {
        return chunkZ;
    }

    public StructureBoundingBox func_75071_a() {
        return box;
    }
}
