// Stand-in for Forge's init event, handed to a mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
