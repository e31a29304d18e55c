// Stand-in for Tinkers' Construct's ConditionalStatModifierHook.
package slimeknights.tconstruct.library.modifiers.hook.build;

import net.minecraft.world.entity.Entity;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public class ConditionalStatModifierHook {
    /**
     * Ignores entity and modifiers; returns the stored stat unchanged.
     */
    public static float getModifiedStat(ToolStack tool, Entity entity, FloatToolStat stat) { return tool.getStat(stat); }
}
