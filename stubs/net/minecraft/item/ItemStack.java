// Stand-in for Minecraft 1.8.9's item stack: only its display name.
package net.minecraft.item;

public class ItemStack {
    private final String displayName;

    public ItemStack(String displayName) {
        this.displayName = displayName;
    }

    public String func_82833_r() {
        return displayName;
    }
}
