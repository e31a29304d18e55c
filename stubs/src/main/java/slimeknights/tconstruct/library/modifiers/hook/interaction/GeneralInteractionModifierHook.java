// Stand-in for Tinkers' Construct's GeneralInteractionModifierHook.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class GeneralInteractionModifierHook {
    public static final String KEY_DRAWTIME = "drawtime";

    public static float getToolCharge(ToolStack tool, float chargeTime) {
        float time = chargeTime * tool.getStat(ToolStats.DRAW_SPEED) / 20;
        return Math.min((time * time + 2 * time) / 3, 1);
    }
}
