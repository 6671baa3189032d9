package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** Stand-in for Minecraft's template placement settings (the host, not served here): the stand-in world keeps no blocks to turn. */
public class PlacementSettings {

    public PlacementSettings func_186220_a(Rotation rotation) {
        return this;
    }

    public PlacementSettings func_186214_a(Mirror mirror) {
        return this;
    }
}
