package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** Stand-in for Minecraft's template placement settings (the host, not served here). */
public class PlacementSettings {

    private Rotation rotation = Rotation.NONE;
    private Mirror mirror = Mirror.NONE;

    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public PlacementSettings func_186214_a(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }
}
