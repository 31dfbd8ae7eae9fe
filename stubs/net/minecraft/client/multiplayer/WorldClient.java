// Stand-in for Minecraft 1.8.9's client world; only whether it exists matters here.
package net.minecraft.client.multiplayer;

public class WorldClient {
}
