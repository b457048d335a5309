package dev.galdafen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void serverStartRegistersItemsSandAndRecipesAndLogs() throws Exception {
        String out = Play.server("give profs-elementals-addon:sand_scroll_item", "give profs-elementals-addon:pocket_sand", "element sand");
        assertTrue(out.contains("INFO profs-elementals-addon - Registering Mod Items for profs-elementals-addon"), out);
        assertTrue(out.contains("INFO elementals - Dynamic recipes registered"), out);
        assertTrue(out.contains("INFO profs-elementals-addon - It might be working.. If I didnt mess up XD"), out);
        assertTrue(out.contains("holding profs-elementals-addon:sand_scroll_item x1, max stack 1"), out);
        assertTrue(out.contains("holding profs-elementals-addon:pocket_sand x1, max stack 1"), out);
        assertTrue(out.contains("element sand: 9 abilities, keys [AbilitySand1, AbilitySand2, AbilitySand3]"), out);
        assertTrue(out.contains("mixin ExampleMixin.init at HEAD of method_3735"), out);
        assertTrue(!out.contains("ExampleClientMixin") && !out.contains("client running"), out);
    }

    @Test
    void toolsTabListsPocketSandThenScroll() throws Exception {
        assertTrue(Play.server("tab").contains("Tools tab: [profs-elementals-addon:pocket_sand, profs-elementals-addon:sand_scroll_item]"));
    }

    @Test
    void archaeologyTablesGainTheScrollInOnePoolAndOthersStay() throws Exception {
        String out = Play.server("loot minecraft:archaeology/desert_well", "loot minecraft:archaeology/ocean_ruin_warm", "loot minecraft:archaeology/desert_pyramid");
        assertTrue(out.contains("desert_well: [pool [minecraft:arms_up_pottery_sherd, minecraft:brewer_pottery_sherd, minecraft:brick, minecraft:emerald,"
                + " minecraft:stick, minecraft:suspicious_stew, profs-elementals-addon:sand_scroll_item]]"), out);
        assertTrue(out.contains("minecraft:gold_nugget, profs-elementals-addon:sand_scroll_item]]"), out);
        assertTrue(out.contains("desert_pyramid: [pool [minecraft:archer_pottery_sherd, minecraft:miner_pottery_sherd, minecraft:prize_pottery_sherd,"
                + " minecraft:skull_pottery_sherd, minecraft:diamond, minecraft:tnt, minecraft:gunpowder, minecraft:emerald]]"), out);
    }

    @Test
    void clientStartAlsoRunsTheClientMixin() throws Exception {
        String out = Play.run("client", "state");
        assertTrue(out.contains("It might be working"), out);
        assertTrue(out.contains("mixin ExampleMixin.init at HEAD of method_3735"), out);
        assertTrue(out.contains("mixin ExampleClientMixin.init at HEAD of method_1514\nclient running"), out);
        assertTrue(out.contains("player#1 at (0.50, 64.00, 0.50)"), out);
    }
}
