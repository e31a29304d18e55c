package dev.buildtool.trajectory.preview.api;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * E links both methods: simulateShot takes the same entity type that initializeEntities returns,
 * so implementations need no cast.
 */
public interface PreviewEntity<E extends Entity> {

	// Creates the entities used to preview a shot of the given item held in the given slot.
	List<E> initializeEntities(Player player, ItemStack stack, EquipmentSlot slot);

	// Applies the shot's launch to a preview entity.
	void simulateShot(E entity);
}
