// Stand-in for Minecraft 1.8.9's font renderer: prints each line it is asked to draw and keeps the last one.
package net.minecraft.client.gui;

public class FontRenderer {
    public String lastText;
    public float lastX;
    public float lastY;
    public int lastColor;

    public void func_175063_a(String text, float x, float y, int color) {
        lastText = text;
        lastX = x;
        lastY = y;
        lastColor = color;
        // Prints the line; draws nothing.
        System.out.println(String.format("%s at %.0f,%.0f color #%06x", text, x, y, color));
    }
}
