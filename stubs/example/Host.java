package example;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import galrodex.ebvillagetowers.ElectroblobsVillageTowers;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureStart;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * The host's part, played as Forge and Minecraft would for this mod and no more: loads the mod,
 * builds an overworld with the villages and unsuitable chunks given, populates each village's chunk
 * twice so the registered generator runs, saves the world and prints what it holds.
 */
public final class Host {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("Usage: <game folder> <seed> [minX,minZ,maxX,maxZ (a village) | chunkX,chunkZ (unsuitable)]...");
            return;
        }
        Configurator.setRootLevel(Level.INFO);
        File game = new File(args[0]);
        loadMod(ElectroblobsVillageTowers.class, new File(game, "config"));

        World world = new World(Long.parseLong(args[1]), 0, false, new File(game, "world"));
        MapGenVillage villages = new MapGenVillage();
        List<StructureStart> starts = new ArrayList<>();
        for (int i = 2; i < args.length; i++) {
            int[] n = Arrays.stream(args[i].split(",")).mapToInt(Integer::parseInt).toArray();
            if (n.length == 2) {
                world.unsuitableChunks.add(ChunkPos.func_77272_a(n[0], n[1]));
            } else {
                // The start's chunk is the chunk of the box's centre.
                StructureStart start = new StructureStart((n[0] + n[2]) >> 5, (n[1] + n[3]) >> 5,
                        new StructureBoundingBox(n[0], n[1], n[2], n[3]), true);
                villages.addStart(start);
                starts.add(start);
            }
        }
        ChunkGeneratorOverworld generator = new ChunkGeneratorOverworld(villages);
        for (int pass = 0; pass < 2; pass++) {
            for (StructureStart start : starts) {
                // The game populates each chunk once; this host repeats population of each start
                // chunk and passes no chunk provider, neither of which the game does.
                GameRegistry.generateWorld(start.func_143019_e(), start.func_143018_f(), world, generator, null);
            }
        }
        world.getPerWorldStorage().saveAllData();

        for (StructureStart start : starts) {
            StructureBoundingBox box = start.func_75071_a();
            System.out.printf("Village at chunk [%d, %d], box [%d, %d] to [%d, %d]%n", start.func_143019_e(),
                    start.func_143018_f(), box.field_78897_a, box.field_78896_c, box.field_78893_d, box.field_78892_f);
        }
        System.out.println("Towers placed in this run: " + world.structures.size());
        for (BlockPos tower : world.structures) {
            System.out.printf("Tower at [%d, %d, %d] in chunk [%d, %d]%n", tower.func_177958_n(), tower.func_177956_o(),
                    tower.func_177952_p(), tower.func_177958_n() >> 4, tower.func_177952_p() >> 4);
        }
    }

    /** Builds the mod class and calls its event handlers as Forge does: pre-init, then init. */
    public static Object loadMod(Class<?> modClass, File configDir) throws Exception {
        Object mod = modClass.getConstructor().newInstance();
        String modId = modClass.getAnnotation(Mod.class).modid();
        for (Object event : new Object[]{new FMLPreInitializationEvent(modId, configDir), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
