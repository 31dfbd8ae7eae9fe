// Stand-in for Minecraft 1.8.9's chat component: one chat line's text.
package net.minecraft.util;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
