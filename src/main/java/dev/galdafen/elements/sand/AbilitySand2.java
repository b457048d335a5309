/*
 * Dispatches to ability 4 of the "sand" element when bender.player.method_5715() is false, and to
 * ability 3 when it is true. The flag is read again for the second check.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.Ability;

/**
 * The second call of sand.
 */
public class AbilitySand2 implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		if (!bender.player.method_5715())
			Sand.getElement("sand").getAbility(4).onCall(bender, deltaT);
		if (bender.player.method_5715())
			Sand.getElement("sand").getAbility(3).onCall(bender, deltaT);
	}

	@Override
	public void onRemove(Bender bender) {

	}
}
