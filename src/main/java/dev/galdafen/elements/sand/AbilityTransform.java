/*
 * Turns bendable blocks in a sphere around the block below the player into class_2246.field_10102,
 * paying chi for each block, when the sandTransform upgrade is unlocked. The size upgrades set the
 * radius to 1, 2 or 3, with per-block costs of 10, 2 or 1. The ability never stays current, and
 * blocks change only when world.method_8608() is false.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.PlayerData;
import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.elements.earth.EarthElement;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3417;

/**
 * The transform ability.
 */
public class AbilityTransform implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		class_1657 player = bender.player;
		class_2338 posBelow = player.method_24515().method_10074();

		PlayerData plrData = PlayerData.get(player);
		if (!bender.plrData.canUseUpgrade("sandTransform")) {
			// Early exit if the upgrade isn't unlocked
			if (bender.abilityData == null) bender.setCurrAbility(null);
			else this.onRemove(bender);
			return;
		}

		bender.setCurrAbility(null);
		class_1937 world = player.method_37908();
		int radius = 1;
		float chiValue = 10;
		class_2338 centerPos = posBelow;
		// Size II is checked first, so it wins when both size upgrades are owned.
		if (plrData.canUseUpgrade("sandTransformSizeII")) {
			radius = 3;
			chiValue = 1;
		} else if (plrData.canUseUpgrade("sandTransformSizeI")) {
			radius = 2;
			chiValue = 2;
		}

		if (!world.method_8608()) {
			for (int x = -radius; x <= radius; x++) {
				for (int y = -radius; y <= radius; y++) {
					for (int z = -radius; z <= radius; z++) {
						class_2338 currentPos = centerPos.method_10069(x, y, z);
						// Only offsets whose squared distance to the center is at most radius
						// squared are changed. With radius 2, corner (2,2,2) has squared distance
						// 12 > 4 and is skipped, while (2,0,0) at 4 is kept.
						if (centerPos.method_10262(currentPos) <= radius * radius) {
							if (EarthElement.isBlockBendable(player.method_37908().method_8320(currentPos), bender)) {
								// Chi is paid block by block; when it runs out the loops stop, and
								// blocks already changed stay changed.
								if (!bender.reduceChi(chiValue)) {
									SapsUtils.playSoundAtEntity(player, class_3417.field_15221, 5);
									return;
								}
								world.method_8501(currentPos, class_2246.field_10102.method_9564());
							}
						}
					}
				}
			}
		}

	}

	@Override
	public void onRemove(Bender bender) {

		bender.setCurrAbility(null);
	}
}
