/*
 * Lets the bender lift a block as an EarthBlockEntity held in bender.abilityData, then throw it.
 * onCall needs the sandPickup upgrade and 10 chi. Sand.canBend is called with false to find the
 * block and, once chi is paid, again with true; the entity then spawns at the found position with
 * the found state. A left click launches the block at speed 1, 1.5 or 2 (by upgrade) with damage 4
 * or 8. A right-click release can instead fire it as shrapnel. onRemove clears abilityData and
 * releases control of the entity.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.PlayerData;
import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.entities.earth.EarthBlockEntity;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3481;

/**
 * The ability to pick up sand blocks.
 */
public class AbilitySandPickup implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		class_1657 player = bender.player;

		if (!bender.plrData.canUseUpgrade("sandPickup")) {
			// Early exit if the upgrade isn't unlocked
			if (bender.abilityData == null) bender.setCurrAbility(null);
			else this.onRemove(bender);
			return;
		}

		Object[] vars = Sand.canBend(player, false);

		if (vars != null) {
			// The block is taken only when there is chi for it.
			if (!bender.reduceChi(10)) {
				SapsUtils.playSoundAtEntity(player, class_3417.field_15221, 5);
				bender.setCurrAbility(null);
				return;
			}
			// The result of this true call is unused; the entity is built from vars returned by
			// the false call above.
			Sand.canBend(player, true);
			class_243 pos = (class_243) vars[0];
			class_2680 state = (class_2680) vars[1];
			EarthBlockEntity entity = new EarthBlockEntity(player.method_37908(), player, pos.field_1352, pos.field_1351, pos.field_1350);
			// Stored in abilityData so that the click handlers and onRemove can reach the entity
			// later.
			bender.abilityData = entity;
			entity.setBlockState(state);
			player.method_37908().method_8649(entity);

			bender.setCurrAbility(this);
			return;
		}
		// No bendable block was found, so nothing is lifted and the ability is cleared.
		bender.setCurrAbility(null);
	}

	@Override
	public void onLeftClick(Bender bender, boolean started) {
		EarthBlockEntity entity = (EarthBlockEntity) bender.abilityData;

		// The entity was read before onRemove nulls abilityData, so the throw below still has it;
		// onRemove has already set it uncontrolled.
		this.onRemove(bender);
		if (entity == null) return;

		PlayerData plrData = PlayerData.get(bender.player);
		float speed = 1;

		if (plrData.canUseUpgrade("sandBlockSpeedII"))
			speed = 2;
		else if (plrData.canUseUpgrade("sandBlockSpeedI"))
			speed = 1.5f;

		entity.setVelocity(bender.player, bender.player.method_36455(), bender.player.method_36454(), 0.0F, speed, 0.0F);
		entity.setDamage(plrData.canUseUpgrade("sandBlockDamageI") ? 8 : 4);
	}

	@Override
	public void onMiddleClick(Bender bender, boolean started) {

	}

	@Override
	public void onRightClick(Bender bender, boolean started) {
		// Only the release (started false) acts.
		if (started) return;

		class_1657 player = bender.player;
		EarthBlockEntity blockEntity = (EarthBlockEntity) bender.abilityData;
		// onRemove runs on every release, so the held block is let go even when the shrapnel
		// conditions below fail.
		this.onRemove(bender);
		// Shrapnel needs a held block, the glassBlockShrapnel upgrade, and a block state matching
		// class_3481.field_15490.
		if (blockEntity != null && PlayerData.get(player).canUseUpgrade("glassBlockShrapnel") && blockEntity
				.getBlockState().method_26164(class_3481.field_15490)) {
			PlayerData plrData = PlayerData.get(bender.player);
			float speed = 1.5f;
			if (plrData.canUseUpgrade("sandBlockSpeedII"))
				speed = 2.5f;
			else if (plrData.canUseUpgrade("sandBlockSpeedI"))
				speed = 2;
			blockEntity
					.setVelocity(bender.player, bender.player.method_36455(), bender.player.method_36454(), 0, speed, 0);
			// Shrapnel uses model shape 1, base speed 1.5 (2 or 2.5 with the speed upgrades) and
			// damage 10 or 14.
			blockEntity.setModelShapeId(1);
			blockEntity.setDamage(plrData.canUseUpgrade("glassBlockDamageI") ? 14 : 10);
			blockEntity.setShiftToFreeze(false); // allow shift to keep flying
		}
	}

	@Override
	public void onRemove(Bender bender) {
		bender.setCurrAbility(null);
		EarthBlockEntity entity = (EarthBlockEntity) bender.abilityData;
		bender.abilityData = null;
		if (entity == null) {
			return;
		}

		entity.setControlled(false);
	}
}
