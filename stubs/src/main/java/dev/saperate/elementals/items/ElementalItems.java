package dev.saperate.elementals.items;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

// Stand-in for Elementals' items: the blank scroll and the element scrolls.
public class ElementalItems {
    public static final class_1792 SCROLL_ITEM = register("scroll");
    public static final class_1792 METAL_SCROLL_ITEM = register("metal_scroll");
    public static final class_1792 LIGHTNING_SCROLL_ITEM = register("lightning_scroll");
    public static final class_1792 BLOOD_SCROLL_ITEM = register("blood_scroll");

    static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("elementals", id), new class_1792(new FabricItemSettings().maxCount(1)));
    }

    /** Loading this class registers the items above. */
    public static void register() {
    }
}
