/*
 * Forge mod entry point: pre-initialization stores the mod logger and reads the config file, then
 * initialization registers the village tower world generator built from that config. The config
 * field must already be set when init runs, because the generator keeps that reference.
 */
package galrodex.ebvillagetowers;

import galrodex.ebvillagetowers.gen.VillageTowerWorldGen;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = ElectroblobsVillageTowers.MODID, name = ElectroblobsVillageTowers.NAME,
        version = ElectroblobsVillageTowers.VERSION,
        dependencies = "required-after:ebwizardry",
        acceptedMinecraftVersions = "[1.12.2]")
public class ElectroblobsVillageTowers {

    public static final String MODID = "ebvillagetowers";
    public static final String NAME = "Electroblob's Village Towers";
    public static final String VERSION = "1.0.0";

    public static Logger LOGGER;

    private ModConfig config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER = event.getModLog();
        config = new ModConfig(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The second argument is Forge's generation weight, which orders this generator among
        // those other mods register.
        GameRegistry.registerWorldGenerator(new VillageTowerWorldGen(config), 0);
        LOGGER.info(NAME + ": world generator registered.");
    }
}
