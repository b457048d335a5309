/*
 * Runs a held sand ability with two modes, stored in bender.abilityData. onCall starts it only
 * over a sand-tagged block and after paying 5 chi; it sets abilityData to true and makes this the
 * current ability. While the mode is true, each tick costs 0.25 chi, lowers player.field_6017 and
 * shows a light sand particle trail. A started right click switches abilityData to false. From
 * then on, each tick blasts a sand cone: particles, wind sound, a small recoil on the player, an
 * effect on the ray-traced target, and damage plus a push on nearby entities in front. Releasing
 * right click ends it.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.Elementals;
import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.ElementalConfig;
import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.utils.SapsUtils;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3966;

import org.joml.Vector3f;

public class AbilitySandGale implements Ability {

	/**
	 * Base box for the entity search; onTick passes it through method_1014(12) and method_997 with
	 * the player's position to form the area checked each tick.
	 */
	public static final class_238 boundingBox = new class_238(
			new class_243(-1, -1, -1), new class_243(1, 1, 1)
	);

	@Override
	public void onCall(Bender bender, long deltaT) {
		class_1657 player = bender.player;
		class_2338 posBelow = player.method_24515().method_10074();
		class_2680 stateBelow = player.method_37908().method_8320(posBelow);
		// Cleared first, so a call over a block without the sand tag ends with no current ability.
		bender.setCurrAbility(null);

		if (stateBelow.method_26164(class_3481.field_15466)) {
			if (!bender.reduceChi(5)) {
				if (bender.abilityData == null) bender.setCurrAbility(null);
				else this.onRemove(bender);
				return;
			}
			bender.abilityData = true;
			bender.setCurrAbility(this);
		}
	}

	@Override
	public void onRightClick(Bender bender, boolean started) {
		if (started) {
			// false selects the blast branch of onTick; true, set in onCall, selects the trail
			// branch.
			bender.abilityData = false;
			return;
		}
		// Release (started false) always ends the ability.
		this.onRemove(bender);
	}

	@Override
	public void onTick(Bender bender) {
		// A null abilityData means onCall never started the ability, so it is dropped.
		if (bender.abilityData == null) {
			bender.setCurrAbility(null);
			return;
		}
		if (!bender.reduceChi(0.25f)) {
			if (bender.abilityData == null) bender.setCurrAbility(null);
			else this.onRemove(bender);
			return;
		}

		class_1657 player = bender.player;

		// In the true mode the tick ends here, so none of the blast steps below run.
		if (bender.abilityData.equals(true)) {
			player.field_6017 -= 0.2f;
			SapsUtils.serverSummonParticles(
					(class_3218) player.method_37908(),
					new class_2390(new Vector3f(0.76f, 0.7f, 0.5f), 1),
					player, player.method_6051(), 0, 0.01f, 0, 0.1f, 5, 0, 0, 0, 0
			);
			return;
		}

		// pos is the look point from SapsUtils.getEntityLookVector minus the player's position,
		// turned into an offset of length 3.
		class_243 pos = SapsUtils.getEntityLookVector(player, 3).method_1020(player.method_19538())
				.method_1029().method_1021(3);

		SapsUtils.serverSummonParticles(
				(class_3218) player.method_37908(),
				new class_2390(new Vector3f(0.76f, 0.7f, 0.5f), 1),
				player, player.method_6051(), pos.field_1352 - 1, pos.field_1351 - 1.6f, pos.field_1350 - 1, 0.1f + player.method_6029(), 30, 0, 0, 0, 2
		);

		SapsUtils.playSoundAtEntity(player, Elementals.WIND_SOUND_EVENT, 5);

		List<class_1297> hits = player.method_37908().method_8390(class_1297.class, boundingBox.method_1014(12).method_997(player.method_19538()), class_1297::method_5805);

		// The negative factor makes the player's push point against pos: a recoil of length 0.025.
		float horizontalKnockback = -0.025f;
		player.method_45319(pos.method_1029().method_1021(horizontalKnockback));

		// field_6017 is zeroed only while the vertical velocity component is at or below -0.02.
		if (player.method_18798().field_1351 <= -0.02f) {
			player.field_6017 = 0;
		}
		player.field_6037 = true;

		class_243 startPos = player.method_33571();
		class_243 rotationVec = player.method_5828(1.0F);
		double maxDistance = 20;
		class_243 endPos = startPos.method_1031(rotationVec.field_1352 * maxDistance, rotationVec.field_1351 * maxDistance, rotationVec.field_1350 * maxDistance);
		// The ray search box is the player's box stretched 20 along the look vector and grown by
		// 1.
		class_238 box = player.method_5829().method_18804(rotationVec.method_1021(maxDistance)).method_1014(1.0);
		// Entities for which method_7325() is true are excluded; hitResult is null when nothing is
		// hit.
		class_3966 hitResult = class_1675.method_18075(player, startPos, endPos, box, (entity) -> !entity.method_7325(), maxDistance);

		if (hitResult != null && hitResult.method_17782() instanceof class_1309 targetEntity) {
			targetEntity.method_6092(new class_1293(class_1294.field_5919, 200, 10)); // Effect for 200 ticks, amplifier 10
		}

		for (class_1297 e : hits) {
			// The player and entities of class_1542 or class_1530 are skipped.
			if (e.equals(player) || e instanceof class_1542 || e instanceof class_1530) continue;
			// dir points from the entity to the player; entities farther than 6 are skipped.
			class_243 dir = player.method_19538().method_1020(e.method_19538());
			if (dir.method_1033() > 6) continue;

			dir = dir.method_1029();

			// dir points toward the player, so negating the dot product of two unit vectors makes
			// dot positive for entities in front, within -1 to 1.
			float dot = -pos.method_1029().method_46409().dot(dir.method_46409());

			// The filter passes when dot >= 0 and cos(dot) <= 0.75. cos(0.72) is about 0.75 and
			// cos falls on 0..1, so only dot from about 0.72 to 1 passes, roughly within 44
			// degrees of the look direction.
			if (!(Math.cos(dot) <= 0.75 && dot >= 0)) continue;

			// Damage is 2.5 times the configured multiplier; for example, a multiplier of 2 deals
			// 5.
			e.method_5643(e.method_48923().method_48802(player), 2.5f * ElementalConfig.get().BENDING_DAMAGE_MULTIPLIER);

			// Scaling dir by -0.1 points it from the player toward the entity, so hit entities are
			// pushed away.
			e.method_45319(dir.method_1021(-0.1f));
		}
	}

	@Override
	public void onRemove(Bender bender) {
		bender.setCurrAbility(null);
	}
}
