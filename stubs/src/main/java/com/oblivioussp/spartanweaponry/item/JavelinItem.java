// Stand-in for Spartan Weaponry's JavelinItem.
package com.oblivioussp.spartanweaponry.item;

public class JavelinItem extends ThrowingWeaponItem {
    public JavelinItem(int maxChargeTicks) { super(maxChargeTicks); }
}
