// Stand-in for Spartan Weaponry's SwordBaseItem.
package com.oblivioussp.spartanweaponry.item;

import com.oblivioussp.spartanweaponry.util.WeaponArchetype;

public class SwordBaseItem extends net.minecraft.world.item.Item {
    private final WeaponArchetype archetype;

    public SwordBaseItem(WeaponArchetype archetype) { this.archetype = archetype; }
}
