// Stand-in for Spartan Weaponry's HeavyCrossbowItem.
package com.oblivioussp.spartanweaponry.item;

public class HeavyCrossbowItem extends net.minecraft.world.item.Item {}
