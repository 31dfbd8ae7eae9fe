// Stand-in for Minecraft 1.8.9's client player: settable values, and chat lines printed to standard output.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.FoodStats;

public class EntityPlayerSP implements ICommandSender {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float health = 20;
    public float maxHealth = 20;
    public String name;
    public FoodStats foodStats = new FoodStats();
    public ItemStack heldItem;
    public int score;
    public final List<String> chat = new ArrayList<String>();

    public EntityPlayerSP(String name) {
        this.name = name;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public String func_70005_c_() {
        return name;
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public ItemStack func_70694_bm() {
        return heldItem;
    }

    public int func_71037_bA() {
        return score;
    }

    /**
     * Minecraft's client shows this line in the chat window; this stub instead stores its text in
     * chat and prints it.
     */
    @Override
    public void func_145747_a(ChatComponentText message) {
        chat.add(message.getText());
        System.out.println("[CHAT] " + message.getText());
    }
}
