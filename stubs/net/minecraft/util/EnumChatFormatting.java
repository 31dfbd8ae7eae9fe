// Stand-in for Minecraft 1.8.9's chat formatting codes: the two colours the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting {
    RED('c'),
    GREEN('a');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
