// Stand-in for Spartan Weaponry's TomahawkItem.
package com.oblivioussp.spartanweaponry.item;

public class TomahawkItem extends ThrowingWeaponItem {
    public TomahawkItem(int maxChargeTicks) { super(maxChargeTicks); }
}
