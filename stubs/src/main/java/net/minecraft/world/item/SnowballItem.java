// Stand-in for Minecraft's SnowballItem.
package net.minecraft.world.item;

public class SnowballItem extends Item {}
