/*
 * Drives the sand abilities through scripted console lines: each Play.server call runs a fresh
 * process on the given lines and returns all it printed. Play.has only checks that each fragment
 * occurs somewhere, so only fragments that span a newline fix the order of printed lines. The chi
 * values in the expectations trace each ability's cost and per-tick drain.
 */
package dev.galdafen;

import static dev.galdafen.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class AbilityJobsTest {
    @Test
    void sandBoostLaunchesBySandBoostTierOnlyFromSand() throws Exception {
        String out = Play.server("element sand", "setblock 0 63 0 minecraft:sand", "key 1", "upgrade sandBoost", "tp 5.5 64 0.5", "key 1",
                "tp 0.5 64 0.5", "key 1", "state", "upgrade sandBoostRangeI", "tp 0.5 64 0.5", "key 1", "state",
                "upgrade sandBoostRangeII", "tp 0.5 64 0.5", "key 1", "state", "chi 5", "tp 0.5 64 0.5", "key 1", "state");
        has(out, "key 1 AbilitySand1: current ability none, chi 100.0\nunlocked sandBoost", "chi 100.0\nplayer#1 at (0.50, 64.00, 0.50)",
                "velocity (0.00, 2.00, 0.00) health 20.0 effects [] fall 0.0 chi 90.0", "velocity (0.00, 3.00, 0.00) health 20.0 effects [] fall 0.0 chi 80.0",
                "velocity (0.00, 5.00, 0.00) health 20.0 effects [] fall 0.0 chi 70.0", "particles minecraft:falling_nectar x10",
                "velocity (0.00, 0.00, 0.00) health 20.0 effects [] fall 0.0 chi 5.0");
    }

    @Test
    void sandPickupTakesSandInRangeThrowsItAndTheBlockComesBack() throws Exception {
        String out = Play.server("element sand", "upgrade sandPickup", "setblock 0 65 9 minecraft:sand", "key 2", "setblock 0 65 3 minecraft:sand", "chi 5",
                "key 2", "block 0 65 3", "chi 100", "key 2", "block 0 65 3", "summon 0.5 64 8", "left press", "state", "tick 8", "tick 200", "block 0 65 3");
        // Sand 9 blocks away, and a press with only chi 5, both leave chi and the block unchanged.
        // A pickup costs 10 chi and empties the block, the throw flies along z at 1 block a tick
        // for 4 damage, and 200 ticks later the sand is back.
        has(out, "key 2 AbilitySand2: current ability none, chi 100.0", "key 2 AbilitySand2: current ability AbilitySandPickup, chi 90.0",
                "current ability none, chi 5.0\nblock 0 65 3 is minecraft:sand",
                "block 0 65 3 is minecraft:air", "velocity (0.00, 0.00, 1.00) free minecraft:sand damage 4.0",
                "mob#3 takes 4.0 damage from player#1", "block 0 65 3 is minecraft:sand");
    }

    @Test
    void fullPickupThrowsFasterAndFiresGlassShrapnelThatGriefingKeeps() throws Exception {
        String out = Play.server("gamerule bendingGriefing true", "element sand", "upgrade all", "setblock 0 65 3 minecraft:sand", "key 2", "left press",
                "setblock 0 65 14 minecraft:glass", "key 2", "right release", "state", "tick 200", "block 0 65 3", "block 0 65 14");
        // Full upgrades double the sand throw to speed 2 and damage 8, and right release fires the
        // glass as shrapnel at speed 2.5 and damage 10. With griefing on, both blocks stay air.
        has(out, "earth_block#2", "velocity (0.00, 0.00, 2.00) free minecraft:sand damage 8.0 model 0",
                "earth_block#3", "velocity (0.00, 0.00, 2.50) free minecraft:glass damage 10.0 model 1",
                "block 0 65 3 is minecraft:air", "block 0 65 14 is minecraft:air");
    }

    @Test
    void glassNeedsGlassBendingAndRightReleaseLetsSandGo() throws Exception {
        String out = Play.server("element sand", "upgrade sandPickup", "setblock 0 65 3 minecraft:glass", "key 2", "block 0 65 3",
                "setblock 0 65 3 minecraft:sand", "key 2", "right release", "tick 10");
        // Glass is refused without the glass upgrade, and right release drops the held sand, which
        // breaks on landing within 10 ticks.
        has(out, "current ability none, chi 100.0\nblock 0 65 3 is minecraft:glass", "right release on AbilitySandPickup: current ability none",
                "earth_block#2 lands and breaks");
    }

    @Test
    void transformTurnsTheSphereBelowToSandByTier() throws Exception {
        String out = Play.server("element sand", "sneak on", "key 2", "upgrade sandPickup sandTransform", "key 2", "block 1 63 0", "block 2 63 0",
                "upgrade sandTransformSizeI", "tp 10.5 64 0.5", "chi 100", "key 2", "block 12 63 0",
                "upgrade sandTransformSizeII", "tp 20.5 64 0.5", "chi 100", "key 2", "block 23 63 0", "block 20 60 0",
                "tp 30.5 64 0.5", "chi 2.5", "key 2", "block 27 63 0", "block 33 63 0");
        has(out, "key 2 AbilitySand2: current ability none, chi 100.0\nunlocked", "chi 40.0\nblock 1 63 0 is minecraft:sand\nblock 2 63 0 is minecraft:stone",
                "chi 54.0\nblock 12 63 0 is minecraft:sand", "chi 24.0\nblock 23 63 0 is minecraft:sand\nblock 20 60 0 is minecraft:sand",
                "chi 0.5\nblock 27 63 0 is minecraft:sand\nblock 33 63 0 is minecraft:stone");
    }

    @Test
    void sandGaleHoversOnSandThenBlowsTheConeAheadUntilReleasedOrOutOfChi() throws Exception {
        String out = Play.server("element sand", "upgrade sandGale", "key 3", "setblock 0 63 0 minecraft:sand", "chi 4", "key 3", "chi 100", "key 3",
                "tick", "summon 0.5 64 3.5", "summon 0.5 64 -3.5", "right press", "tick", "right release", "setblock 0 63 -20 minecraft:sand",
                "tp 0.5 64 -19.5", "key 3", "right press", "tick", "right release", "chi 5.125", "key 3", "tick");
        // The gale starts for 5 chi, so 4 is refused, and drains 0.25 a tick while held. From
        // 5.125 the start leaves 0.125, which is under one tick's drain, so the next tick ends it.
        has(out, "key 3 AbilitySand3: current ability none, chi 100.0", "key 3 AbilitySand3: current ability none, chi 4.0",
                "current ability AbilitySandGale, chi 95.0\nparticles minecraft:dust x5", "ticked 1: current ability AbilitySandGale, chi 94.75",
                "mob#2 takes 2.5 damage from player#1", "mob#2 gets minecraft:blindness 200 ticks amplifier 10", "sound elementals:wind", "mob#3 gets minecraft:blindness",
                "right release on AbilitySandGale: current ability none", "current ability AbilitySandGale, chi 0.125", "ticked 1: current ability none, chi 0.125");
        // mob#3 may be blinded but must never be damaged.
        assertFalse(out.contains("mob#3 takes"), out);
    }

    @Test
    void sandTornadoIsHeldWhileSneakingThenReleasedFlat() throws Exception {
        String out = Play.server("element sand", "upgrade sandGale", "setblock 0 63 0 minecraft:sand", "sneak on", "key 3", "upgrade sandTornado",
                "key 3", "tick 2", "sneak off", "tick", "state", "tick 125", "sneak on", "upgrade sandTornadoSpeedI", "key 3", "upgrade sandTornadoSpeedII",
                "chi 30.0625", "key 3", "tick");
        // The tornado costs 30 chi and drains 0.1 a tick (69.8 after 2). Letting go of sneak frees
        // it with lifetime 120, so 125 ticks outlast it. The speed tiers give 0.02 and 0.05, and
        // 30.0625 chi leaves 0.0625, which the next tick ends.
        has(out, "key 3 AbilitySand3: current ability none, chi 100.0\nunlocked sandTornado", "controlled speed 0.01",
                "AbilitySandTornado, chi 70.0", "ticked 2: current ability AbilitySandTornado, chi 69.8", "ticked 1: current ability none",
                "0.20) free speed 0.01 lifetime 120 step height 1.0", "tornado#2 dies down", "controlled speed 0.02", "controlled speed 0.05",
                "ticked 1: current ability none, chi 0.0625");
    }

    @Test
    void upgradesUnlockOnlyAlongSandsTree() throws Exception {
        String out = Play.server("element sand", "upgrade sandTornadoSpeedI sandTornadoI", "upgrade sandGale sandTornado sandTornadoSpeedI sandTornadoSpeedII");
        has(out, "can't unlock sandTornadoSpeedI: not in sand's tree, or its parent is locked", "can't unlock sandTornadoI",
                "unlocked sandTornado\nunlocked sandTornadoSpeedI\nunlocked sandTornadoSpeedII");
    }
}
