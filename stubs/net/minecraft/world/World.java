package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.MapStorage;

/**
 * Stand-in for Minecraft's world (the host, not served here): a flat surface with a seed, a
 * dimension, a client or server side and a save folder. It keeps no blocks, only the chunks where
 * nothing can be built and the structures spawned in it.
 */
public class World {

    /** Height of the flat surface. */
    public static final int SURFACE_Y = 64;

    /** Whether this is a client's copy of the world. */
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    /** Keys ({@code ChunkPos.func_77272_a}) of the chunks whose ground is unsuitable. */
    public final Set<Long> unsuitableChunks = new HashSet<>();
    /** Origins of the structures spawned in this world, in spawn order. */
    public final List<BlockPos> structures = new ArrayList<>();

    private final long seed;
    private final MapStorage storage;
    private final TemplateManager templates = new TemplateManager();
    private final MinecraftServer server = new MinecraftServer();

    public World(long seed, int dimension, boolean remote, File saveFolder) {
        this.seed = seed;
        this.field_73011_w = new WorldProvider(dimension);
        this.field_72995_K = remote;
        this.storage = new MapStorage(new File(saveFolder, "data"));
    }

    public long func_72905_C() {
        return seed;
    }

    public MapStorage getPerWorldStorage() {
        return storage;
    }

    public ISaveHandler func_72860_G() {
        return () -> templates;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }
}
