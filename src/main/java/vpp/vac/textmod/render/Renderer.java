/*
 * Puts the configured text on the in-game overlay each time a RenderGameOverlayEvent.Text is
 * posted. Each time it reloads the config, builds brace tokens such as {coordX} or {hour} from
 * current game and clock values, and substitutes them into the text. It then hands the text to the
 * font renderer at double scale, in either the custom color or a color from ColorUtil.getRainbow.
 * A GL matrix push and pop bracket the drawing, with parse failures caught in between so the pop
 * is reached.
 */
package vpp.vac.textmod.render;

import java.io.IOException;
import java.time.LocalTime;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import vpp.vac.textmod.main.TextMod;
import vpp.vac.textmod.placeholder.Placeholder;
import vpp.vac.textmod.util.ColorUtil;
import vpp.vac.textmod.util.Config;

public class Renderer extends Gui {
    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void renderText(RenderGameOverlayEvent.Text event) {
        FontRenderer fr = mc.field_71466_p;
        
    
        // Returns before anything is read while either field is null, so the placeholder lookups
        // below never start from a null field_71439_g.
        if(mc.field_71441_e == null || mc.field_71439_g == null) {

            return;
        }else{

        // reload the config from disk every frame so external edits show up immediately
        try {
            TextMod.config = new Config(TextMod.configPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
    // %.2f rounds to two decimals in the default locale, so 12.3456 becomes "12.35".
    Placeholder coordX = new Placeholder("coordX",String.format("%.2f",mc.field_71439_g.field_70165_t));
    Placeholder coordY = new Placeholder("coordY",String.format("%.2f",mc.field_71439_g.field_70163_u));
    Placeholder coordZ = new Placeholder("coordZ",String.format("%.2f",mc.field_71439_g.field_70161_v));
    Placeholder health = new Placeholder("health",String.valueOf(mc.field_71439_g.func_110143_aJ()));
    Placeholder name = new Placeholder("name",mc.field_71439_g.func_70005_c_());
    Placeholder maxHealth = new Placeholder("maxHealth",String.valueOf(mc.field_71439_g.func_110138_aP()));
    // Falls back to the literal None when func_71024_bL() returns null.
    Placeholder saturation = new Placeholder("saturation",mc.field_71439_g.func_71024_bL()!= null ? String.valueOf(mc.field_71439_g.func_71024_bL().func_75115_e()) : "None" );
    Placeholder hunger = new Placeholder("hunger",String.valueOf(mc.field_71439_g.func_71024_bL().func_75116_a()));
    Placeholder heldItemName = new Placeholder("heldItemName",mc.field_71439_g.func_70694_bm()!= null ? mc.field_71439_g.func_70694_bm().func_82833_r() : "None" );
    Placeholder score = new Placeholder("score",String.valueOf(mc.field_71439_g.func_71037_bA()));
    // Hour, minute and second come from separate LocalTime.now() calls on the system clock.
    Placeholder hour = new Placeholder("hour",String.valueOf(LocalTime.now().getHour()));
    Placeholder minute = new Placeholder("minute",String.valueOf(LocalTime.now().getMinute()));
    Placeholder second = new Placeholder("second",String.valueOf(LocalTime.now().getSecond()));

 

    ArrayList<Placeholder> placeholderList = new ArrayList<>();
    placeholderList.add(coordX);
    placeholderList.add(coordY);
    placeholderList.add(coordZ);
    placeholderList.add(health);
    placeholderList.add(name);
    placeholderList.add(maxHealth);
    placeholderList.add(saturation);
    placeholderList.add(hunger);
    placeholderList.add(heldItemName);
    placeholderList.add(score);
    placeholderList.add(hour);
    placeholderList.add(minute);
    placeholderList.add(second);


        
            GlStateManager.func_179094_E();


            // scale the text 2x around the point (4, 4)
            GlStateManager.func_179109_b(4,4,0);
            GlStateManager.func_179152_a(2,2,1);
            GlStateManager.func_179109_b(-4,-4,0);

            String hexColorString = TextMod.config.getCustomColor();
            int convertedColor;
            try {
                // Strips one leading # or 0x before parsing, so #24b3bf and 0x24b3bf both give
                // 0x24b3bf.
                hexColorString = hexColorString.replaceFirst("^(#|0x)", "");
                convertedColor =Integer.parseInt(hexColorString, 16);
            } catch (NumberFormatException e) {
                // Anything that is not hex falls back to 0xff0000.
                convertedColor = 0xff0000;
            }

            int posX;
            int posY;
            try {
                // With the 2x scale around (4, 4), a stored X of 10 lands at 4 + 2 × (10 − 4) = 16
                // on screen, while 4 stays at 4.
                posX = Integer.valueOf(TextMod.config.getX());
                posY = Integer.valueOf(TextMod.config.getY());
            } catch (NumberFormatException e) {
                // Falls back to the default position when X or Y is not a number, so the pop below
                // still runs.
                posX = 4;
                posY = 4;
            }
            
            String text = TextMod.config.getText();
            for (Placeholder p : placeholderList) {
                // Replaces every brace-wrapped getName() token in list order; with the text HP
                // {health}, the health value replaces {health}, and unknown tokens stay as
                // written.
                text = text.replace("{"+p.getName()+"}",p.getValue());
            }

            // Only the exact mode Cycle picks the rainbow branch; any other stored mode uses the
            // parsed custom color.
            if (TextMod.config.isCustomColor()) {
                fr.func_175063_a(text,posX,posY , convertedColor);
            } else {
                fr.func_175063_a(text,posX,posY , ColorUtil.getRainbow(4.0F, 1.0F, 1.0F));
            }
                
            // Pops the matrix pushed before the scale, so the translation and scaling do not carry
            // into later overlay drawing.
            GlStateManager.func_179121_F(); 
        } 
    
}
}
