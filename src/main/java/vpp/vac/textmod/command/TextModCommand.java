/*
 * Turns the client chat command into edits of the shared TextMod.config: the first argument picks
 * a subcommand, and text, pos and color store strings through Config.set, which rewrites the
 * config file at once, while help and info only print lines. Each call builds its own Logger to
 * report the result to the sender. Values are stored as typed, and the renderer parses position
 * and color when it draws, falling back to defaults when they do not parse. Tab completion offers
 * nothing.
 */
package vpp.vac.textmod.command;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;

import vpp.vac.textmod.main.TextMod;
import vpp.vac.textmod.util.Logger;

public class TextModCommand implements ICommand {
    /**
     * Every command compares as equal to any other.
     */
    @Override
    public int compareTo(ICommand o) {
        return 0;
    }
    private static int ArgIndex;

    @Override
    public String func_71517_b() {
        return "TextMod";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "TextMod command";
    }

    /**
     * A new list is built on each call, holding four lowercase alternative names.
     */
    @Override
    public List<String> func_71514_a() {
        List<String> commandAliases = new ArrayList<String>();
        commandAliases.add("textmod");
        commandAliases.add("tm");
        commandAliases.add("txtmd");
        commandAliases.add("txtm");
        return commandAliases;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        Logger log = new Logger(TextMod.PREFIX, sender);

        // Checked first because every branch below reads args[0].
        if (args.length == 0) {
            log.sendClientSideMessage(EnumChatFormatting.RED + "Error: missing arguments. Usage: /textmod <text|pos|color> ...");
            return;
        }
        // The only checked failure raised inside is Config.set failing to write the file.
        try {
            if (args[0].equalsIgnoreCase("text")) {
                if (args.length > 1) {
                    // Joins the remaining words with single spaces, so the arguments text, Hi,
                    // {name} store "Hi {name}"; brace tokens stay literal and are filled in by the
                    // renderer each frame.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i < args.length; i++) {
                        sb.append(args[i]);
                        if (i < args.length - 1) sb.append(" ");
                    }
                    // The file is written before the confirmation, so a failed write skips the
                    // green message and lands in the catch below.
                    TextMod.config.set("text", sb.toString());
                    log.sendClientSideMessage(EnumChatFormatting.GREEN + "Set text to: " + sb.toString());
                } else {
                    log.sendClientSideMessage(EnumChatFormatting.RED + "Usage: /textmod text <your text>");
                }
            } else if (args[0].equalsIgnoreCase("pos")) {
                // Needs both x and y; words after the third are ignored, so pos 10 20 30 stores 10
                // and 20.
                if (args.length > 2) {
                    TextMod.config.set("X", args[1]);
                    TextMod.config.set("Y", args[2]);
                    log.sendClientSideMessage(EnumChatFormatting.GREEN + "Set position X to " + args[1] + " Y to " + args[2]);
                } else {
                    log.sendClientSideMessage(EnumChatFormatting.RED + "Usage: /textmod pos <x> <y>");
                }
            } else if (args[0].equalsIgnoreCase("color")) {
                if (args.length > 1) {
                    // Both spellings store the exact value Cycle, the only mode
                    // Config.isCustomColor treats as not custom.
                    if (args[1].equalsIgnoreCase("cycle") || args[1].equalsIgnoreCase("rainbow")) {
                        TextMod.config.set("ColorMode", "Cycle");
                        log.sendClientSideMessage(EnumChatFormatting.GREEN + "Color mode set to cycle (rainbow)");
                    } else if (args[1].equalsIgnoreCase("custom")) {
                        if (args.length > 2) {
                        TextMod.config.set("ColorMode", "custom");
                        // Stored as typed; the renderer strips a leading # or 0x and parses the
                        // rest as hex.
                        TextMod.config.set("CustomColor", args[2]);
                        log.sendClientSideMessage(EnumChatFormatting.GREEN + "Color mode set to custom, color: " + args[2]);

                        }else{
                            // Without a color only the mode changes, so the previously stored
                            // CustomColor, or the #24b3bf default, is used, and no message is
                            // sent.
                            TextMod.config.set("ColorMode", "custom");}
                    } else {
                    log.sendClientSideMessage(EnumChatFormatting.RED + "Usage: /textmod color <rainbow|custom> [hexcolor]");
                    }
                } else {
                    log.sendClientSideMessage(EnumChatFormatting.RED + "Usage: /textmod color <rainbow|custom> [hexcolor]");
                }
            } else if (args[0].equalsIgnoreCase("help")) {
                // Help and info lines go out without the logger prefix.
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "---|" + "TextMod" + "|---");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "Version " + TextMod.VERSION + " by jdoe");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "1. /textmod text <text>");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "2. /textmod color rainbow");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "3. /textmod color custom <HEXCODE>");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "4. /textmod color custom");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "5. /textmod pos <X> <Y>");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "6. /textmod info");
            } else if (args[0].equalsIgnoreCase("info")) {
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "TextMod version " + TextMod.VERSION + " Made by jdoe");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "https://mods.example/mod/textmod");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "https://mods.example/user/jdoe");
                log.sendClientSideMessageWithoutPrefix(EnumChatFormatting.GREEN + "https://code.example/jdoe");

            } else {
                log.sendClientSideMessage(EnumChatFormatting.RED + "Unknown subcommand. Usage: /textmod <text|pos|color> ...");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Config.set has already changed the in-memory object, but the renderer replaces
            // TextMod.config with a fresh load from disk when it draws, so the unsaved value is
            // dropped then.
            log.sendClientSideMessage(EnumChatFormatting.RED + "IOException while saving config.");
        }
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Any sender may use the command.
        return true;
    }

    @Override
    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {

        // A fresh empty list each time, so no tab completions are offered for any argument.
        List<String> completions = new ArrayList<String>();

        return completions;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }
}
