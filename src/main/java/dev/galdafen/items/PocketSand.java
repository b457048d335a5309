/*
 * Makes an item that, when used on the server, throws a sand-colored particle puff and a wind
 * sound ahead of the user and nudges the user backward. It also applies a status effect to a
 * living entity under the crosshair and hurts and pushes nearby entities. The item is then taken
 * out of the inventory, so each one is single-use. The offset vector pos is shared by the
 * particles, the recoil and the angle test.
 */
package dev.galdafen.items;

import dev.galdafen.elements.sand.AbilitySandGale;
import dev.saperate.elementals.Elementals;
import dev.saperate.elementals.utils.SapsUtils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1530;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

import org.joml.Vector3f;

public class PocketSand extends class_1792 {

    public PocketSand(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!user.method_37908().field_9236) {
            // Bend Sand Effect
            class_243 pos = SapsUtils.getEntityLookVector(user, 3.0f).method_1020(user.method_19538()).method_1029().method_1021(3);
            // Particles center on that offset, shifted down and sideways by fixed amounts.
            SapsUtils.serverSummonParticles((class_3218) user.method_37908(), new class_2390(new Vector3f(0.76f, 0.7f, 0.5f), 1), user, user.method_6051(), pos.field_1352-1, pos.field_1351-1.6f, pos.field_1350-1, 0.1f + user.method_6029(), 40, 0,0,0, 2);
            SapsUtils.playSoundAtEntity(user, Elementals.WIND_SOUND_EVENT, 5);

            // Windblast
            List<class_1297> hits = user.method_37908().method_8390(class_1297.class, AbilitySandGale.boundingBox.method_1014(12).method_997(user.method_19538()), class_1297::method_5805);
            float horizontalKnockback = -0.025f;
            // Scaling by a negative factor pushes the user opposite to where they look.
            user.method_45319(pos.method_1029().method_1021(horizontalKnockback));
            // Fall distance is cleared while the user is moving down, so the recoil does not build
            // on an ongoing fall.
            if(user.method_18798().field_1351 <= -0.02f) user.field_6017 = 0;
            // Marks the velocity as changed so the new motion reaches the player's client.
            user.field_6037 = true;

            // The look ray runs once. Its target is whatever the crosshair hits within 20 blocks.
            class_243 startPos = user.method_33571();
            class_243 rotationVec = user.method_5828(1.0F);
            double maxDistance = 20;
            class_243 endPos = startPos.method_1031(rotationVec.field_1352 * maxDistance, rotationVec.field_1351 * maxDistance, rotationVec.field_1350 * maxDistance);
            // The search box is the user's box stretched 20 blocks along the look and grown by 1,
            // so the entity raycast covers that whole path; spectators are excluded.
            class_238 box = user.method_5829().method_18804(rotationVec.method_1021(maxDistance)).method_1014(1.0D);
            class_3966 hitResult = class_1675.method_18075(user, startPos, endPos, box, (entity) -> !entity.method_7325(), maxDistance);
            if(hitResult != null && hitResult.method_17782() instanceof class_1309 targetEntity) {
                // The effect lasts 200 ticks at amplifier 10.
                targetEntity.method_6092(new class_1293(class_1294.field_5919, 200, 10));
            }

            for(class_1297 e : hits) {
                // Skips the user and entities of two other types.
                if(e.equals(user) || e instanceof class_1542 ||  e instanceof class_1530) continue;
                // dir points from the entity to the user. It is normalized only after the distance
                // check, so the 6-block limit uses the true distance.
                class_243 dir = user.method_19538().method_1020(e.method_19538());
                if (dir.method_1033() > 6)continue;
                dir = dir.method_1029();

                // Angle between wind and the direction to the entity
                float dot = -pos.method_1029().method_46409().dot(dir.method_46409()); // Negative because wind vector points away from us

                if (Math.cos(dot) <= 0.75 && dot >= 0) {
                    // Deals 1 damage that is attributed to the user.
                    e.method_5643(e.method_48923().method_48802(user), 1f);
                    // Scaling dir by a negative factor pushes the entity away from the user.
                    e.method_45319(dir.method_1021(-0.1f));
                }
            }

            // Takes the used item out of the user's inventory.
            user.method_31548().method_7378(user.method_5998(hand));
        }
        // The parent use result is returned on both sides, while the effects above run only on the
        // server.
        return super.method_7836(world, user, hand);
    }
}
