/*
 * Exercises the addon's items by script: when the sand scroll teaches sand, the lang-file names
 * and tooltip, pocket sand's cone, and the blank scroll turning into a completed tree's scroll.
 */
package dev.galdafen;

import static dev.galdafen.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ItemJobsTest {
    static final String SCROLL = "give profs-elementals-addon:sand_scroll_item";

    @Test
    void sandScrollTeachesSandOnlyWithACompleteEarthTreeAndNoSand() throws Exception {
        String out = Play.server(SCROLL, "use", "state", "element earth", "use", "state", "upgrade all", "use", "state", SCROLL, "use", "state");
        // Each state dump begins with this fragment and one earlier line also contains it, so
        // states[2] to states[5] are the four state commands in order.
        String[] states = out.split("player#1 at ");
        has(states[2], "elements [] upgrades [] holding profs-elementals-addon:sand_scroll_item x1");
        has(states[3], "elements [earth] upgrades [earth] holding profs-elementals-addon:sand_scroll_item x1");
        // Only with the earth tree complete does use add sand, select it and consume the scroll. A
        // second scroll, used when sand is already held, stays in hand.
        has(states[4], "element sand elements [earth, sand] upgrades [earth, earthBlockThrow, earthPillar, sand] holding nothing");
        has(states[5], "elements [earth, sand] upgrades [earth, earthBlockThrow, earthPillar, sand] holding profs-elementals-addon:sand_scroll_item x1");
    }

    @Test
    void tooltipAndNamesComeFromTheLangFile() throws Exception {
        has(Play.server(SCROLL, "tooltip", "give profs-elementals-addon:pocket_sand", "tooltip"),
                "Sand Scroll\n  Use with a complete Earth tree to learn Sand\n", "Pocket Sand\n");
    }

    @Test
    void pocketSandHitsLivingEntitiesInTheConeWithinSixBlocks() throws Exception {
        // mob#2 stands 3 blocks ahead, mob#3 behind and mob#4 8.5 blocks ahead, followed by an
        // item and a painting, which aren't living.
        String out = Play.server("summon 0.5 64 3.5", "summon 0.5 64 -3.5", "summon 0.5 64 9", "summon 0.5 64 2.5 item", "summon 1.5 64 2 painting",
                "give profs-elementals-addon:pocket_sand", "use", "state");
        // The hit blinds mob#2 and deals 1 damage (20 to 19) and pushes it 0.1 along z. It also
        // recoils the player slightly, uses up the pocket sand and leaves the item and the
        // painting still.
        has(out, "particles minecraft:dust x40", "sound elementals:wind at player#1",
                "mob#2 gets minecraft:blindness 200 ticks amplifier 10\nmob#2 takes 1.0 damage from player#1, health 19.0",
                "player#1 at (0.50, 64.00, 0.50) velocity (0.00, -0.01, -0.02)", "holding nothing", "mob#2 at (0.50, 64.00, 3.50) velocity (0.00, 0.00, 0.10)",
                "item#5 at (0.50, 64.00, 2.50) velocity (0.00, 0.00, 0.00)", "painting#6 at (1.50, 64.00, 2.00) velocity (0.00, 0.00, 0.00)");
        // Neither the mob behind nor the one past six blocks may be hurt or blinded.
        assertFalse(out.contains("mob#3 takes") || out.contains("mob#4 takes") || out.contains("mob#3 gets") || out.contains("mob#4 gets"), out);
    }

    @Test
    void pocketSandBlindsTheCrosshairTargetBeyondSixBlocks() throws Exception {
        has(Play.server("summon 0.5 64 9", "give profs-elementals-addon:pocket_sand", "use"), "mob#2 gets minecraft:blindness 200 ticks amplifier 10");
    }

    @Test
    void blankScrollBecomesTheScrollOfACompleteTree() throws Exception {
        has(Play.server("element sand", "upgrade all", "give elementals:scroll", "use", "state"),
                "holding nothing inventory [profs-elementals-addon:sand_scroll_item x1] sneaking");
    }

    @Test
    void blankScrollWithNoCompleteTreeDoesNothing() throws Exception {
        // The blank scroll's mixin runs, but with the tree incomplete the scroll stays in hand.
        has(Play.server("element sand", "upgrade sandGale sandTornado sandTornadoSpeedI", "give elementals:scroll", "use", "state"),
                "mixin BlankScrollRC.onInteractItem at HEAD of method_14256", "holding elementals:scroll x1 inventory [elementals:scroll x1] sneaking");
    }
}
