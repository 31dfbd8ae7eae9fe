package vpp.vac.textmod.util;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

/**
 * Writes prefixed lines to the game's log (standard output), or sends them to a command sender as
 * chat lines.
 */
public class Logger {
    private final String prefix;
    private final ICommandSender sender;

    public Logger(String prefix) {
        // Without a sender only print works; both chat methods need one.
        this(prefix, null);
    }

    public Logger(String prefix, ICommandSender sender) {
        this.prefix = prefix;
        this.sender = sender;
    }

    public void print(String message) {
        // Goes to standard output only, never to chat.
        System.out.println(prefix + " " + message);
    }

    public void sendClientSideMessage(String message) {
        sendClientSideMessageWithoutPrefix(prefix + " " + message);
    }

    public void sendClientSideMessageWithoutPrefix(String message) {
        sender.func_145747_a(new ChatComponentText(message));
    }
}
