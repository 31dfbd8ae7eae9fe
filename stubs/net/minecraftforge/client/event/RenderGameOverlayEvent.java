// Stand-in for Forge's HUD overlay event, with its nested Text event posted once a frame.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
    public static class Text extends RenderGameOverlayEvent {
    }
}
