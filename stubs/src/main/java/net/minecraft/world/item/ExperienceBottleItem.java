// Stand-in for Minecraft's ExperienceBottleItem.
package net.minecraft.world.item;

public class ExperienceBottleItem extends Item {}
