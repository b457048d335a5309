/*
 * Checks what starting the mod sets up: the registration logs, the two items, sand's abilities,
 * which mixins run in each environment, the Tools tab order and the archaeology loot tables.
 */
package dev.galdafen;

import static dev.galdafen.Play.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void serverStartRegistersItemsSandAndRecipesAndLogs() throws Exception {
        String out = Play.server("give profs-elementals-addon:sand_scroll_item", "give profs-elementals-addon:pocket_sand", "element sand");
        // Both items stack to 1, and sand brings 9 abilities, three of them bound to keys.
        has(out, "INFO profs-elementals-addon - Registering Mod Items for profs-elementals-addon", "INFO elementals - Dynamic recipes registered",
                "INFO profs-elementals-addon - It might be working.. If I didnt mess up XD", "sand_scroll_item x1, max stack 1", "pocket_sand x1, max stack 1",
                "element sand: 9 abilities, keys [AbilitySand1, AbilitySand2, AbilitySand3]", "mixin ExampleMixin.init at HEAD of method_3735");
        // A server start must not run the client mixin.
        assertFalse(out.contains("ExampleClientMixin") || out.contains("client running"), out);
    }

    @Test
    void toolsTabListsPocketSandThenScroll() throws Exception {
        has(Play.server("tab"), "Tools tab: [profs-elementals-addon:pocket_sand, profs-elementals-addon:sand_scroll_item]");
    }

    @Test
    void archaeologyTablesGainTheScrollInOnePoolAndOthersStay() throws Exception {
        String out = Play.server("loot minecraft:archaeology/desert_well", "loot minecraft:archaeology/ocean_ruin_warm", "loot minecraft:archaeology/desert_pyramid");
        // The scroll is added at the end of the single pool of desert_well and of ocean_ruin_warm.
        // desert_pyramid's pool must end at emerald, without the scroll.
        has(out, "desert_well: [pool [minecraft:arms_up_pottery_sherd, minecraft:brewer_pottery_sherd, minecraft:brick, minecraft:emerald, minecraft:stick,"
                + " minecraft:suspicious_stew, profs-elementals-addon:sand_scroll_item]]", "ocean_ruin_warm: [pool [minecraft:angler_pottery_sherd,",
                "minecraft:gold_nugget, profs-elementals-addon:sand_scroll_item]]", "desert_pyramid: [pool [minecraft:archer_pottery_sherd,"
                + " minecraft:miner_pottery_sherd, minecraft:prize_pottery_sherd, minecraft:skull_pottery_sherd, minecraft:diamond, minecraft:tnt,"
                + " minecraft:gunpowder, minecraft:emerald]]");
    }

    @Test
    void clientStartAlsoRunsTheClientMixin() throws Exception {
        // The client run traces the client mixin right before the client running line.
        has(Play.run("client", "state"), "It might be working", "mixin ExampleMixin.init at HEAD of method_3735",
                "mixin ExampleClientMixin.init at HEAD of method_1514\nclient running", "player#1 at (0.50, 64.00, 0.50)");
    }
}
