// Stand-in for Tinkers' Construct's ToolStack: the tool view of a stack, its data kept in the stack's tag.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.tools.stat.FloatToolStat;

public class ToolStack {
    private final CompoundTag tag;

    private ToolStack(CompoundTag tag) { this.tag = tag; }
    public static ToolStack from(ItemStack stack) { return new ToolStack(stack.getOrCreateTag()); }
    public ModDataNBT getPersistentData() { return (ModDataNBT) tag.computeIfAbsent("persistent", key -> new ModDataNBT()); }
    public float getStat(FloatToolStat stat) { return (float) tag.getOrDefault(stat.name(), 1f); }
    public void setStat(FloatToolStat stat, float value) { tag.put(stat.name(), value); }
}
