package dev.galdafen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemJobsTest {
    static final String SCROLL = "give profs-elementals-addon:sand_scroll_item";

    @Test
    void sandScrollTeachesSandOnlyWithACompleteEarthTreeAndNoSand() throws Exception {
        String out = Play.server(SCROLL, "use", "state", "element earth", "use", "state", "upgrade all", "use", "state", SCROLL, "use", "state");
        String[] states = out.split("player#1 at ");
        assertTrue(states[2].contains("elements [] upgrades [] holding profs-elementals-addon:sand_scroll_item x1"), out);
        assertTrue(states[3].contains("elements [earth] upgrades [earth] holding profs-elementals-addon:sand_scroll_item x1"), out);
        assertTrue(states[4].contains("element sand elements [earth, sand] upgrades [earth, earthBlockThrow, earthPillar, sand] holding nothing"), out);
        assertTrue(states[5].contains("elements [earth, sand] upgrades [earth, earthBlockThrow, earthPillar, sand] holding profs-elementals-addon:sand_scroll_item x1"), out);
    }

    @Test
    void tooltipAndNamesComeFromTheLangFile() throws Exception {
        String out = Play.server(SCROLL, "tooltip", "give profs-elementals-addon:pocket_sand", "tooltip");
        assertTrue(out.contains("Sand Scroll\n  Use with a complete Earth tree to learn Sand\n"), out);
        assertTrue(out.contains("Pocket Sand\n"), out);
    }

    @Test
    void pocketSandHitsLivingEntitiesInTheConeWithinSixBlocks() throws Exception {
        String out = Play.server("summon 0.5 64 3.5", "summon 0.5 64 -3.5", "summon 0.5 64 9", "summon 0.5 64 2.5 item", "summon 1.5 64 2 painting",
                "give profs-elementals-addon:pocket_sand", "use", "state");
        assertTrue(out.contains("particles minecraft:dust x40") && out.contains("sound elementals:wind at player#1"), out);
        assertTrue(out.contains("mob#2 gets minecraft:blindness 200 ticks amplifier 10\nmob#2 takes 1.0 damage from player#1, health 19.0"), out);
        assertFalse(out.contains("mob#3 takes") || out.contains("mob#4 takes") || out.contains("mob#3 gets") || out.contains("mob#4 gets"), out);
        assertTrue(out.contains("player#1 at (0.50, 64.00, 0.50) velocity (0.00, -0.01, -0.02)") && out.contains("holding nothing"), out);
        assertTrue(out.contains("mob#2 at (0.50, 64.00, 3.50) velocity (0.00, 0.00, 0.10)"), out);
        assertTrue(out.contains("item#5 at (0.50, 64.00, 2.50) velocity (0.00, 0.00, 0.00)"), out);
        assertTrue(out.contains("painting#6 at (1.50, 64.00, 2.00) velocity (0.00, 0.00, 0.00)"), out);
    }

    @Test
    void blankScrollBecomesTheScrollOfACompleteTree() throws Exception {
        String out = Play.server("element sand", "upgrade all", "give elementals:scroll", "use", "state");
        assertTrue(out.contains("holding nothing inventory [profs-elementals-addon:sand_scroll_item x1] sneaking"), out);
    }

    @Test
    void blankScrollWithNoCompleteTreeDoesNothing() throws Exception {
        String out = Play.server("element sand", "upgrade sandGale sandTornado sandTornadoSpeedI", "give elementals:scroll", "use", "state");
        assertTrue(out.contains("mixin BlankScrollRC.onInteractItem at HEAD of method_14256"), out);
        assertTrue(out.contains("holding elementals:scroll x1 inventory [elementals:scroll x1] sneaking"), out);
    }
}
