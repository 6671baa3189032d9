package net.minecraft.world.gen.structure.template;

/** Stand-in for Minecraft's structure template (the host, not served here): holds no blocks. */
public class Template {
}
