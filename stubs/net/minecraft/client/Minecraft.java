// Stand-in for Minecraft 1.8.9's client: the one instance, its game folder, font renderer, world and player.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public File field_71412_D = new File(".");
    public FontRenderer field_71466_p = new FontRenderer();
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;

    public static Minecraft func_71410_x() {
        return instance;
    }
}
