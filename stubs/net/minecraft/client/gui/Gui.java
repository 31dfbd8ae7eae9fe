// Stand-in for Minecraft 1.8.9's Gui base class.
package net.minecraft.client.gui;

public class Gui {
}
