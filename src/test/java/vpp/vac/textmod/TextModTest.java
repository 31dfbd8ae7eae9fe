/*
 * Drives the mod end to end: loadMod runs its init once with the game folder under target/, and
 * each test then rewrites the default config and installs a fresh world and player. Commands are
 * fed through ClientCommandHandler as if typed. Frames come from posting a text overlay event and
 * reading what the font renderer field last recorded. Stored values are read back by opening a new
 * Config on the same path. Tests rely on the per-test reset, since commands write the JSON file
 * that later frames and checks read.
 */
package vpp.vac.textmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import vpp.vac.textmod.main.TextMod;
import vpp.vac.textmod.util.Config;

/**
 * Runs the mod as the stand-in client joins it: loaded once with the game folder under target/,
 * commands typed through the client command handler, frames drawn through the event bus.
 */
public class TextModTest {
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Sits under the target/test-game folder given to the client in loadMod; tests delete, read
     * and overwrite it directly to check what the mod wrote.
     */
    private static final File configFile = new File("target/test-game/TextMod/textmod.json");
    /**
     * Captured right after init, before any per-test reset rewrites the file, so a test can check
     * what loading alone produced.
     */
    private static String configWrittenOnLoad;
    private EntityPlayerSP player;

    @BeforeClass
    public static void loadMod() throws Exception {
        // Deleting first makes the captured content come from this init rather than from a file
        // left by an earlier run.
        configFile.delete();
        // Set before init so anything the mod writes lands in target/test-game.
        mc.field_71412_D = new File("target/test-game");
        new TextMod().init(new FMLInitializationEvent());
        configWrittenOnLoad = read();
    }

    @Before
    public void resetConfigAndJoinWorld() throws Exception {
        // Delete then recreate gives every test the defaults, whatever the previous test stored,
        // and TextMod.config is replaced with a Config over that fresh file.
        configFile.delete();
        Config.createDefaultConfigIfMissing();
        TextMod.config = new Config(TextMod.configPath);
        // The player name feeds the {name} placeholder, and the player's chat list collects
        // command replies.
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = player = new EntityPlayerSP("Steve");
        // Cleared so a frame that draws nothing returns null rather than text left by a previous
        // test.
        mc.field_71466_p.lastText = null;
    }

    private void type(String line) throws Exception {
        ClientCommandHandler.instance.executeCommand(player, line);
    }

    private String frame() {
        // Posting the overlay event runs the renderer the mod registered; position and colour of
        // that draw are left in lastX, lastY and lastColor.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        return mc.field_71466_p.lastText;
    }

    private String lastChat() {
        // Only the latest reply; throws if nothing was sent to chat yet.
        return player.chat.get(player.chat.size() - 1);
    }

    private static String stored(String key) throws Exception {
        // A new Config over the same path reads what reached the file, so the check covers the
        // write.
        return new Config(TextMod.configPath).get(key);
    }

    private static String read() throws Exception {
        return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void loadingWritesDefaultsAndRegistersRendererAndCommand() throws Exception {
        JsonObject defaults = new JsonParser().parse(configWrittenOnLoad).getAsJsonObject();
        assertEquals("Default Text", defaults.get("text").getAsString());
        assertEquals("#24b3bf", defaults.get("CustomColor").getAsString());
        assertEquals("Cycle", defaults.get("ColorMode").getAsString());
        // Coordinates are stored as strings, hence the string comparisons.
        assertEquals("4", defaults.get("X").getAsString());
        assertEquals("4", defaults.get("Y").getAsString());

        assertEquals("Default Text", frame());
        assertEquals(4, mc.field_71466_p.lastX, 0);
        assertEquals(4, mc.field_71466_p.lastY, 0);
        type("/textmod info");
        // Four chat lines from info show the command was registered during init.
        assertEquals(4, player.chat.size());
    }

    @Test
    public void placeholdersShowThePlayersValues() throws Exception {
        player.field_70165_t = 12.5;
        player.health = 15;
        player.foodStats.hunger = 7;
        player.heldItem = new ItemStack("Diamond Sword");
        type("/textmod text {name} {coordX} {health} {hunger} {heldItemName}");
        // Worked case: coordX 12.5 prints with two decimals as 12.50, health 15 as 15.0, and
        // hunger as the integer 7.
        assertEquals("Steve 12.50 15.0 7 Diamond Sword", frame());
        player.heldItem = null;
        // A null held item renders as None.
        assertEquals("Steve 12.50 15.0 7 None", frame());
    }

    @Test
    public void nothingIsDrawnWithoutWorldOrPlayer() {
        mc.field_71441_e = null;
        // Null because nothing was drawn and setup cleared lastText.
        assertNull(frame());
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = null;
        assertNull(frame());
    }

    @Test
    public void customColourIsDrawnAsGivenOrRedAndRainbowCycles() throws Exception {
        type("/textmod color custom #24b3bf");
        frame();
        assertEquals(0x24b3bf, mc.field_71466_p.lastColor);
        type("/textmod color custom 00ff00");
        frame();
        assertEquals(0x00ff00, mc.field_71466_p.lastColor);
        type("/textmod color custom purple");
        frame();
        // An unparseable colour falls back to red 0xff0000, while hex with or without # parses as
        // given.
        assertEquals(0xff0000, mc.field_71466_p.lastColor);

        type("/textmod color rainbow");
        frame();
        int first = mc.field_71466_p.lastColor;
        // Splits red, green and blue bytes; a fully saturated hue always has one channel at 255
        // and one at 0, for example 0xff8000.
        int[] channels = {(first >> 16) & 0xff, (first >> 8) & 0xff, first & 0xff};
        assertEquals(255, Math.max(channels[0], Math.max(channels[1], channels[2])));
        assertEquals(0, Math.min(channels[0], Math.min(channels[1], channels[2])));
        // The cycle follows time, so the pause lets the hue move before the second frame.
        Thread.sleep(250);
        frame();
        assertNotEquals(first, mc.field_71466_p.lastColor);
    }

    @Test
    public void textCommandStoresTheWordsAndShowsThem() throws Exception {
        type("/textmod text Hello big world");
        assertEquals("Hello big world", stored("text"));
        assertEquals("[TEXTMOD] \u00a7aSet text to: Hello big world", lastChat());
        assertEquals("Hello big world", frame());
        // Non-ASCII words must round trip through the UTF-8 file.
        type("/textmod text Gr\u00fc\u00dfe");
        assertEquals("Gr\u00fc\u00dfe", stored("text"));

        String before = read();
        type("/textmod text");
        assertEquals("[TEXTMOD] \u00a7cUsage: /textmod text <your text>", lastChat());
        // The usage reply must leave the file byte for byte unchanged.
        assertEquals(before, read());
    }

    @Test
    public void posCommandStoresBothAndMovesTheText() throws Exception {
        type("/textmod pos 10 20");
        assertEquals("10", stored("X"));
        assertEquals("20", stored("Y"));
        frame();
        assertEquals(10, mc.field_71466_p.lastX, 0);
        assertEquals(20, mc.field_71466_p.lastY, 0);

        type("/textmod pos a b");
        frame();
        // Non-numeric coordinates are drawn at the default 4, 4.
        assertEquals(4, mc.field_71466_p.lastX, 0);
        assertEquals(4, mc.field_71466_p.lastY, 0);

        type("/textmod pos 10");
        assertEquals("[TEXTMOD] \u00a7cUsage: /textmod pos <x> <y>", lastChat());
    }

    @Test
    public void colorCommandStoresModeAndColour() throws Exception {
        type("/textmod color custom #123456");
        assertEquals("custom", stored("ColorMode"));
        assertEquals("#123456", stored("CustomColor"));
        type("/textmod color rainbow");
        assertEquals("Cycle", stored("ColorMode"));
        // Custom without a colour switches the mode but keeps the last stored colour.
        type("/textmod color custom");
        assertEquals("custom", stored("ColorMode"));
        assertEquals("#123456", stored("CustomColor"));
        // cycle is accepted like rainbow; both store Cycle.
        type("/textmod color cycle");
        assertEquals("Cycle", stored("ColorMode"));

        String usage = "[TEXTMOD] \u00a7cUsage: /textmod color <rainbow|custom> [hexcolor]";
        type("/textmod color purple");
        assertEquals(usage, lastChat());
        // Cleared so the second usage check cannot pass on the earlier line.
        player.chat.clear();
        type("/textmod color");
        assertEquals(usage, lastChat());
    }

    @Test
    public void helpAndInfoComeWithoutPrefixAndNameTheVersion() throws Exception {
        type("/textmod help");
        type("/textmod info");
        // info gives four lines, as in the first test, so help gives eight; index 1 is in help and
        // index 8 is the first info line.
        assertEquals(12, player.chat.size());
        assertEquals("\u00a7aVersion 1.5 by jdoe", player.chat.get(1));
        assertEquals("\u00a7aTextMod version 1.5 Made by jdoe", player.chat.get(8));
        for (String line : player.chat) {
            assertFalse(line.contains(TextMod.PREFIX));
        }
    }

    @Test
    public void mistakesGiveRedLinesAndAliasesRunTheCommand() throws Exception {
        type("/textmod");
        assertEquals("[TEXTMOD] \u00a7cError: missing arguments. Usage: /textmod <text|pos|color> ...", lastChat());
        type("/textmod bogus");
        assertEquals("[TEXTMOD] \u00a7cUnknown subcommand. Usage: /textmod <text|pos|color> ...", lastChat());

        // Each alias must reach the same command and write the file.
        type("/tm text one");
        assertEquals("one", stored("text"));
        type("/txtmd text two");
        assertEquals("two", stored("text"));
        type("/txtm text three");
        assertEquals("three", stored("text"));
    }

    @Test
    public void handEditShowsOnTheNextFrame() throws Exception {
        // Writing the file with no command checks that a hand edit shows on the next frame; the
        // colour keys are left out and not asserted.
        Files.write(configFile.toPath(), "{\"text\": \"Edited\", \"X\": \"7\", \"Y\": \"8\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals("Edited", frame());
        assertEquals(7, mc.field_71466_p.lastX, 0);
    }
}
