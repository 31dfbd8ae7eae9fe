// Stand-in for Forge's client command handler: registers commands and runs the chat lines that name them.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public void func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            commands.put(alias, command);
        }
    }

    /**
     * Runs a chat line such as "/textmod pos 10 20"; a name that no command is registered under is
     * left alone.
     */
    public void executeCommand(ICommandSender sender, String message) throws CommandException {
        String[] words = message.substring(1).split(" +");
        ICommand command = commands.get(words[0]);
        if (command != null && command.func_71519_b(sender)) {
            // Exceptions propagate here; Forge's handler catches them and reports them in chat.
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
