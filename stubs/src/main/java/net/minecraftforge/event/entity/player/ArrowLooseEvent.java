// Stand-in for Forge's ArrowLooseEvent.
package net.minecraftforge.event.entity.player;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ArrowLooseEvent extends Event implements ICancellableEvent {
    private final int charge;

    public ArrowLooseEvent(int charge) { this.charge = charge; }

    /**
     * No setCharge here, unlike Forge's event.
     */
    public int getCharge() { return charge; }
}
