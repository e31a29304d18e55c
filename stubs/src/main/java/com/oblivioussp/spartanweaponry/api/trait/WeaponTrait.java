// Stand-in for Spartan Weaponry's WeaponTrait.
package com.oblivioussp.spartanweaponry.api.trait;

public class WeaponTrait {}
