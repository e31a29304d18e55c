// Stand-in for Minecraft's SplashPotionItem.
package net.minecraft.world.item;

public class SplashPotionItem extends Item {}
