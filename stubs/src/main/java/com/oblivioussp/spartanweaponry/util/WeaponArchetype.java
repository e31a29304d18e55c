// Stand-in for Spartan Weaponry's WeaponArchetype.
package com.oblivioussp.spartanweaponry.util;

import com.oblivioussp.spartanweaponry.api.trait.WeaponTrait;
import java.util.Optional;

public record WeaponArchetype(WeaponTrait actionTrait) {
    public Optional<WeaponTrait> getActionTrait() { return Optional.ofNullable(actionTrait); }
}
