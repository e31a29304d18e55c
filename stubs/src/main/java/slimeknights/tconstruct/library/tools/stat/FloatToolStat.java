// Stand-in for Tinkers' Construct's FloatToolStat.
package slimeknights.tconstruct.library.tools.stat;

public record FloatToolStat(String name) {}
