// Stand-in for Minecraft 1.8.9's food stats: a fresh player's hunger and saturation.
package net.minecraft.util;

public class FoodStats {
    public int hunger = 20;
    public float saturation = 5;

    public int func_75116_a() {
        return hunger;
    }

    public float func_75115_e() {
        return saturation;
    }
}
