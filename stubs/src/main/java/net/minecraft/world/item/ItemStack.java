// Stand-in for Minecraft's ItemStack, with Forge's getEnchantmentLevel.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private final CompoundTag tag = new CompoundTag();
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item other) { return item == other; }
    public int m_41779_() { return item.m_8105_(this); }
    public CompoundTag getOrCreateTag() { return tag; }
    public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    /**
     * This stores the Item object and an int; Minecraft saves the item's registry id as a string
     * and the count as a byte.
     */
    public CompoundTag save() {
        CompoundTag saved = new CompoundTag();
        saved.put("id", item);
        saved.put("Count", count);
        return saved;
    }

    public static ItemStack m_41712_(CompoundTag saved) { return saved.isEmpty() ? EMPTY : new ItemStack((Item) saved.get("id"), (int) saved.get("Count")); }
}
