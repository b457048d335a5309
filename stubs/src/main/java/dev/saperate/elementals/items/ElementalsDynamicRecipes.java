package dev.saperate.elementals.items;

import org.slf4j.LoggerFactory;

// Stand-in for Elementals' dynamic recipes: this world has no crafting, so register() only says that it ran.
public class ElementalsDynamicRecipes {
    public static void register() { LoggerFactory.getLogger("elementals").info("Dynamic recipes registered"); }
}
