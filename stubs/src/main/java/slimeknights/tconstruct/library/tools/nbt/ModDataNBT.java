// Stand-in for Tinkers' Construct's ModDataNBT.
package slimeknights.tconstruct.library.tools.nbt;

import net.minecraft.nbt.CompoundTag;

public class ModDataNBT extends CompoundTag {
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
    /**
     * Unlike Minecraft's CompoundTag.getInt, this throws on a non-Integer value.
     */
    public int getInt(String key) { return (int) getOrDefault(key, 0); }
}
