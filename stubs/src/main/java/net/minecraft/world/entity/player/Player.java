// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final Map<EquipmentSlot, ItemStack> hands = new EnumMap<>(EquipmentSlot.class);
    public final List<ItemStack> inventory = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    public ItemStack useItem = ItemStack.EMPTY;
    public int useItemRemainingTicks;
    public boolean spectator;

    public Player(Level level) {
        super(EntityType.f_20477_, level);
        width = 0.6;
        height = 1.8;
    }

    /**
     * The eye offset is fixed at 1.62 here; Minecraft's player eye height follows pose and is
     * lower when crouching.
     */
    public double getEyeY() { return m_20186_() + 1.62; }
    public ItemStack m_6844_(EquipmentSlot slot) { return hands.getOrDefault(slot, ItemStack.EMPTY); }
    public ItemStack m_21211_() { return useItem; }
    public int m_21212_() { return useItemRemainingTicks; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_5833_() { return spectator; }
    public boolean m_6087_() { return true; }
}
