package net.minecraft.world.storage;

import net.minecraft.world.gen.structure.template.TemplateManager;

/** Stand-in for Minecraft's save handler (the host, not served here): where templates are loaded from. */
public interface ISaveHandler {
    TemplateManager func_186340_h();
}
