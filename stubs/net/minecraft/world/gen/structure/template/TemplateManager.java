package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's template manager (the host, not served here): one template per location. */
public class TemplateManager {

    private final Map<String, Template> templates = new HashMap<>();

    public Template func_186237_a(MinecraftServer server, ResourceLocation location) {
        return templates.computeIfAbsent(location.toString(), name -> new Template());
    }
}
