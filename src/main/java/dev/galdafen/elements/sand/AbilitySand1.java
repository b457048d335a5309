/*
 * Forwards every call, with the same bender and deltaT, to ability index 1 of the element
 * Sand.getElement returns for "sand". onRemove does nothing.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.Ability;

/**
 * The call of sand.
 */
public class AbilitySand1 implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		Sand.getElement("sand").getAbility(1).onCall(bender, deltaT);
	}

	@Override
	public void onRemove(Bender bender) {

	}
}
