package net.minecraft.world.gen.structure;

/** Stand-in for Minecraft's bounding box (the host, not served here): its horizontal extent, inclusive. */
public class StructureBoundingBox {

    public final int field_78897_a;
    public final int field_78896_c;
    public final int field_78893_d;
    public final int field_78892_f;

    public StructureBoundingBox(int minX, int minZ, int maxX, int maxZ) {
        this.field_78897_a = minX;
        this.field_78896_c = minZ;
        this.field_78893_d = maxX;
        this.field_78892_f = maxZ;
    }
}
