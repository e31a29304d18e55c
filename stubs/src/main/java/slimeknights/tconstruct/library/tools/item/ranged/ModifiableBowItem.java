// Stand-in for Tinkers' Construct's ModifiableBowItem.
package slimeknights.tconstruct.library.tools.item.ranged;

public class ModifiableBowItem extends net.minecraft.world.item.Item {}
