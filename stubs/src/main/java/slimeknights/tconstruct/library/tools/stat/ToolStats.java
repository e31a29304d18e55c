// Stand-in for Tinkers' Construct's ToolStats.
package slimeknights.tconstruct.library.tools.stat;

public class ToolStats {
    public static final FloatToolStat VELOCITY = new FloatToolStat("velocity"), DRAW_SPEED = new FloatToolStat("draw_speed");
}
