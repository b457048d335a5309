/*
 * Checks the sandStorm upgrade, but every path of onCall leaves the bender with no current
 * ability, so the ability has no tick or click work.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.Ability;

public class AbilitySandStorm implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		if (!bender.plrData.canUseUpgrade("sandStorm")) {
			// Early exit if the upgrade isn't unlocked
			if (bender.abilityData == null) bender.setCurrAbility(null);
			else this.onRemove(bender);
			return;
		}

		bender.setCurrAbility(null);
	}

	@Override
	public void onRemove(Bender bender) {

		bender.setCurrAbility(null);
	}
}
