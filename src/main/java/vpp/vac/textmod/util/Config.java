/*
 * Wraps one JSON object read from the config file: getters return stored strings or fixed
 * defaults, and set writes the whole object back to the file on each change.
 * createDefaultConfigIfMissing makes the TextMod directory and a textmod.json with the same
 * defaults the getters use, and returns its path for the constructor.
 */
package vpp.vac.textmod.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import vpp.vac.textmod.main.TextMod;

public class Config {
    private JsonObject jsonObject;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;

    /**
     * A missing file is only logged here; Files.newBufferedReader then throws NoSuchFileException,
     * an IOException, to the caller.
     */
    public Config(Path configPath) throws IOException {
        this.configPath = configPath;
        File file = configPath.toFile();
        if (!file.exists()) TextMod.log.print("Config not found!");
        try (Reader reader = Files.newBufferedReader(configPath)) {
            JsonElement element = new JsonParser().parse(reader);
            if (element.isJsonObject()) {
                jsonObject = element.getAsJsonObject();
            } else {
                // Unchecked, so it is not declared by throws IOException and passes straight to
                // the caller.
                throw new IllegalArgumentException("Config file must contain a JSON object.");
            }
        }
    }

    /**
     * Changes the in-memory object first, then truncates and rewrites the whole file
     * pretty-printed; synchronized keeps two sets on this instance from writing at once.
     */
    public synchronized void set(String key, String value) throws IOException {
        jsonObject.addProperty(key, value);
        try (Writer writer = Files.newBufferedWriter(configPath)) {
            gson.toJson(jsonObject, writer);
        }
    }

    public String getText() {
        // Each getter falls back to the same value createDefaultConfigIfMissing writes, so a key
        // removed by hand reads as its default.
        return jsonObject.has("text") ? jsonObject.get("text").getAsString() : "Default Text";
    }

    public String getCustomColor() {
        return jsonObject.has("CustomColor") ? jsonObject.get("CustomColor").getAsString() : "#24b3bf";
    }

    public String getColorMode() {
        return jsonObject.has("ColorMode") ? jsonObject.get("ColorMode").getAsString() : "Cycle";
    }

    public String getX() {
        return jsonObject.has("X") ? jsonObject.get("X").getAsString() : "4";
    }

    public String getY() {
        return jsonObject.has("Y") ? jsonObject.get("Y").getAsString() : "4";
    }

    public String get(String key) {
        // Returns null, not a default, for a missing key.
        return jsonObject.has(key) ? jsonObject.get(key).getAsString() : null;
    }

    public boolean isCustomColor() {
        // Case-sensitive: only the exact string Cycle means rainbow, so cycle or custom both count
        // as custom color.
        if (getColorMode().equals("Cycle")){
            return false;
        }else {
            return true;
        }
    }
    
    public static Path createDefaultConfigIfMissing() {
        File mcDir = Minecraft.func_71410_x().field_71412_D;
        File textModDir = new File(mcDir, "TextMod");

        if (!textModDir.exists()) {
            boolean created = textModDir.mkdirs();
            if (created) {
                TextMod.log.print("Created TextMod directory: " + textModDir.getAbsolutePath());
            }
        }

        File configFile = new File(textModDir, "textmod.json");

        // An existing file is never overwritten, even if it lacks keys.
        if (!configFile.exists()) {
            JsonObject defaults = new JsonObject();
            defaults.addProperty("text", "Default Text");
            defaults.addProperty("CustomColor", "#24b3bf");
            defaults.addProperty("ColorMode", "Cycle");
            defaults.addProperty("X", "4");
            defaults.addProperty("Y", "4");

            try (FileWriter writer = new FileWriter(configFile)) {
                Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
                prettyGson.toJson(defaults, writer);
                TextMod.log.print("Created default config at: " + configFile.getAbsolutePath());
            } catch (IOException e) {
                TextMod.log.print("Failed to create default config: " + e.getMessage());
            }
        }

        // The path is returned even when writing the defaults failed, leaving the constructor to
        // fail on the missing file.
        return configFile.toPath();
    }

 

}
