/*
 * Holds the mod's shared state and startup: static initialisation makes sure a config file exists
 * and loads it into config, and init registers the overlay Renderer on the Forge event bus and the
 * command with the client command handler.
 */
package vpp.vac.textmod.main;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import vpp.vac.textmod.command.TextModCommand;
import vpp.vac.textmod.render.Renderer;
import vpp.vac.textmod.util.Config;
import vpp.vac.textmod.util.Logger;

@Mod(modid = TextMod.MODID, version = TextMod.VERSION, acceptedMinecraftVersions = "[1.8.9]")
public class TextMod {
    public static final String MODID = "textmod";
    public static final String VERSION = "1.5";

    public static final String PREFIX = "[TEXTMOD]";
    public static final Logger log = new Logger(PREFIX);
    public static File mcDir = Minecraft.func_71410_x().field_71412_D;
    public static Path configPath = Config.createDefaultConfigIfMissing();
    static {
        try {
            // Runs after configPath is set because static initialisers run in textual order; the
            // later declaration of config has no initialiser, so it keeps this value, or null if
            // loading throws.
            config = new Config(configPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static Config config;
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        log.print("Init start");
        MinecraftForge.EVENT_BUS.register(new Renderer());
        ClientCommandHandler.instance.func_71560_a(new TextModCommand());
    }
}
