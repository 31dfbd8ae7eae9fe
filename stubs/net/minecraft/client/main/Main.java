// Stand-in client for Minecraft 1.8.9 with Forge: loads the mod, joins a world, runs chat lines from standard input and draws a HUD frame after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class Main {
    /**
     * Arguments: the mod class, the game folder and the player's name.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        // The mod reads the game folder while its class loads.
        mc.field_71412_D = new File(args[1]);
        Object mod = Class.forName(args[0]).newInstance();
        // Every @Mod.EventHandler method gets the init event, whatever event type it declares.
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(mod, new FMLInitializationEvent());
            }
        }

        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP(args[2]);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.startsWith("/")) {
                ClientCommandHandler.instance.executeCommand(mc.field_71439_g, line);
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        }
    }
}
