/*
 * Registers the addon's two items in the item registry under the mod's namespace, each limited to
 * one per stack. Registration happens in the static field initializers. registerModItems only
 * logs, but calling it loads the class and so runs them.
 */
package dev.galdafen.item;

import dev.galdafen.ProfSElementalsAddon;
import dev.galdafen.items.PocketSand;
import dev.galdafen.items.SandScrollItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 SAND_SCROLL_ITEM = registerItem("sand_scroll_item", new SandScrollItem(new FabricItemSettings().maxCount(1)));
    public static final class_1792 POCKET_SAND = registerItem("pocket_sand", new PocketSand(new FabricItemSettings().maxCount(1)));

    private static class_1792 registerItem(String id, class_1792 item) {
        // Returns the registered item, so each field holds the same instance the registry does.
        return class_2378.method_10230(class_7923.field_41178, new class_2960(ProfSElementalsAddon.MOD_ID, id), item);
    }

    public static void registerModItems() {
        ProfSElementalsAddon.LOGGER.info("Registering Mod Items for profs-elementals-addon");
    }
}
