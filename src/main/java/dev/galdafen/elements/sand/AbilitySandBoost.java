/*
 * Launches the bender's player with SapsUtils.launchEntity when three conditions hold: the
 * sandBoost upgrade is unlocked, the block below is sand-tagged, and 10 chi can be paid. It never
 * remains the current ability, because every path clears it, so it acts once per call with no tick
 * work. Launch power goes from 2 to 3 or 5 with the range upgrades, and a sound plus particles
 * mark the launch.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.PlayerData;
import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3481;

/**
 * The ability to launch yourself into the air while standing on sand.
 */
public class AbilitySandBoost implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		class_1657 player = bender.player;
		class_2338 posBelow = player.method_24515().method_10074();
		class_2680 stateBelow = player.method_37908().method_8320(posBelow);

		if (!bender.plrData.canUseUpgrade("sandBoost")) {
			// Early exit if the upgrade isn't unlocked
			if (bender.abilityData == null) bender.setCurrAbility(null);
			else this.onRemove(bender);
			return;
		}

		bender.setCurrAbility(null);
		if (!stateBelow.method_26164(class_3481.field_15466)) {
			return; // Skip if not standing on sand
		}

		// When reduceChi returns false the same sound still plays as feedback, but no launch
		// happens.
		if (!bender.reduceChi(10)) {
			SapsUtils.playSoundAtEntity(player, class_3417.field_15221, 5);
			return;
		}

		PlayerData plrData = PlayerData.get(player);
		float power = 2.0f;
		// Range II is checked first, so it wins when both upgrades are owned: power 5, otherwise 3
		// with Range I, otherwise 2.
		if (plrData.canUseUpgrade("sandBoostRangeII")) power = 5f;
		else if (plrData.canUseUpgrade("sandBoostRangeI")) power = 3f;

		SapsUtils.launchEntity(player, power, false);
		player.field_6017 = 0;

		SapsUtils.playSoundAtEntity(player, class_3417.field_15221, 5);

		// Particles are spawned only when the world is a class_3218 instance; otherwise that step
		// is skipped.
		if (player.method_37908() instanceof class_3218 serverWorld) {
			serverWorld.method_14199(
					class_2398.field_20537,
					player.method_23317(),
					player.method_23318(),
					player.method_23321(),
					10, 0.2, 0, 0.2, 0.02
			);
		}
	}

	@Override
	public void onRemove(Bender bender) {
		bender.setCurrAbility(null);
	}
}
