package net.minecraft.util;

/** Stand-in for Minecraft's resource name (the host, not served here): {@code domain:path}. */
public class ResourceLocation {

    private final String name;

    public ResourceLocation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
