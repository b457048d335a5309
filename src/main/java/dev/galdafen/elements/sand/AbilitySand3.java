/*
 * Routes a call to ability 6 of the "sand" element when bender.player.method_5715() is false. When
 * it is true, the call goes to ability 7, but only if the player's data allows the "sandTornado"
 * upgrade.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.PlayerData;
import dev.saperate.elementals.elements.Ability;

import net.minecraft.class_1657;

/**
 * The final call of sand.
 */
public class AbilitySand3 implements Ability {

    @Override
    public void onCall(Bender bender, long deltaT) {
        if (!bender.player.method_5715())
            Sand.getElement("sand").getAbility(6).onCall(bender, deltaT);
        class_1657 player = bender.player;
        PlayerData plrData = PlayerData.get(player);
        if (bender.player.method_5715()) {
            // Without that upgrade, a call with method_5715() true does nothing at all.
            if (plrData.canUseUpgrade("sandTornado"))
                Sand.getElement("sand").getAbility(7).onCall(bender, deltaT);
        }
    }

    @Override
    public void onRemove(Bender bender) {

    }
}
