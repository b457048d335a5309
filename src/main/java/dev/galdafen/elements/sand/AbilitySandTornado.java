/*
 * Spawns an AirTornadoEntity at the player when called over a sand-tagged block with 30 chi to
 * spend. It shows a burst of 300 sand-colored particles and keeps the tornado controlled as the
 * current ability. Each tick costs 0.1 chi, and the ability ends as soon as chi runs short or
 * bender.player.method_5715() turns false. On removal the tornado is released: it is aimed along
 * the player's look with its vertical velocity dropped and maxLifeTime set to 120.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.PlayerData;
import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.entities.air.AirTornadoEntity;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

import org.joml.Vector3f;

/**
 * The sand tornado ability.
 */
public class AbilitySandTornado implements Ability {

	@Override
	public void onCall(Bender bender, long deltaT) {
		class_1657 player = bender.player;
		class_2338 posBelow = player.method_24515().method_10074();
		class_2680 stateBelow = player.method_37908().method_8320(posBelow);

		if (stateBelow.method_26164(class_3481.field_15466)) {
			if (!bender.reduceChi(30)) {
				// Early exit if there isn't enough chi
				if (bender.abilityData == null) bender.setCurrAbility(null);
				else this.onRemove(bender);
				return;
			}

			AirTornadoEntity entity = new AirTornadoEntity(player.method_37908(), player, player.method_23317(), player.method_23318(), player.method_23321());

			SapsUtils.serverSummonParticles(
					(class_3218) player.method_37908(),
					new class_2390(new Vector3f(0.76f, 0.7f, 0.5f), 1),
					player, player.method_6051(), 3, 3, 3, 0.2f, 300, 0, 0, 0, 0
			);

			PlayerData plrData = PlayerData.get(player);
			float speed = 0.01f;
			if (plrData.canUseUpgrade("sandTornadoSpeedII"))
				speed = 0.05f;
			else if (plrData.canUseUpgrade("sandTornadoSpeedI"))
				speed = 0.02f;
			entity.setSpeed(speed);
			entity.setControlled(true);
			// The entity must be in abilityData before this becomes the current ability, because
			// onTick's chi failure path and onRemove read it from there.
			bender.abilityData = entity;
			entity.setOwner(player);
			player.method_37908().method_8649(entity);
			bender.setCurrAbility(this);
		}
	}

	@Override
	public void onLeftClick(Bender bender, boolean started) {

	}

	@Override
	public void onMiddleClick(Bender bender, boolean started) {

	}

	@Override
	public void onRightClick(Bender bender, boolean started) {

	}

	@Override
	public void onTick(Bender bender) {
		if (!bender.reduceChi(0.1f)) {
			// Early exit if there isn't enough chi
			if (bender.abilityData == null) bender.setCurrAbility(null);
			else this.onRemove(bender);
			return;
		}
		// Leaving the method_5715() state ends the ability and releases the tornado.
		if (!bender.player.method_5715())
			this.onRemove(bender);
	}

	@Override
	public void onRemove(Bender bender) {
		bender.setCurrAbility(null);

		AirTornadoEntity entity = (AirTornadoEntity) bender.abilityData;
		if (entity == null) {
			return;
		}

		entity.setControlled(false);

		entity.setVelocity(bender.player, bender.player.method_36455(), bender.player.method_36454(), 0.0F, 0.2f, 0.0F);
		// Multiplying by (1, 0, 1) keeps the horizontal velocity and drops the vertical part.
		entity.method_18799(entity.method_18798().method_18805(1, 0, 1));
		entity.maxLifeTime = 120;
		entity.method_49477(1);
	}
}
