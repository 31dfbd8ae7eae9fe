// Stand-in for Minecraft 1.8.9's command sender: it can be sent a chat line.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender {
    void func_145747_a(ChatComponentText message);
}
