package vpp.vac.textmod.util;

import java.awt.Color;

public class ColorUtil {
    /**
     * Gives the RGB colour whose hue goes once round the colour wheel every {@code seconds} seconds
     * of the clock.
     */
    public static int getRainbow(float seconds, float saturation, float brightness) {
        long period = (long) (seconds * 1000);
        // seconds below 0.001 give a period of 0, and the modulo then throws.
        float hue = (System.currentTimeMillis() % period) / (float) period;
        return Color.HSBtoRGB(hue, saturation, brightness);
    }
}
