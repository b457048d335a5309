/*
 * Sets the addon up when the mod loads. It registers the addon's items and adds two of them to the
 * item group class_7706.field_41060. It then constructs a Sand instance and hooks loot-table
 * replacement so that two specific tables each gain the sand scroll as an extra entry. Last, it
 * registers the Elementals dynamic recipes and logs a line. The static id helper builds
 * identifiers in this mod's MOD_ID namespace.
 */
package dev.galdafen;

import dev.galdafen.elements.sand.Sand;
import dev.galdafen.item.ModItems;
import dev.saperate.elementals.items.ElementalsDynamicRecipes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_79;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfSElementalsAddon implements ModInitializer {
	public static final String MOD_ID = "profs-elementals-addon";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		//initializing items in ModItems.java
		ModItems.registerModItems();

		// The listener reads ModItems fields, so it depends on registerModItems having run above.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(ModItems.POCKET_SAND);
			entries.method_45421(ModItems.SAND_SCROLL_ITEM);
		});

		// Constructed only for its side effects; the instance is not kept.
		new Sand();

		// Adding the sand scroll to existing loot tables
		LootTableEvents.REPLACE.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
			// Returning null for any other id leaves that table unreplaced, so only this one table
			// is rebuilt.
			if (id.equals(class_39.field_43356)) {
				// Only the first pool's entries (index 0) are copied into a mutable list; any
				// further pools of the original table are not carried into the rebuilt table.
				List<class_79> entries = new ArrayList<>(Arrays.asList(tableBuilder.field_943[0].field_953));
				entries.add(class_77.method_411(ModItems.SAND_SCROLL_ITEM).method_419());

				class_55.class_56 pool = class_55.method_347().with(entries);

				// The rebuilt table has exactly one pool: the copied entries plus the scroll.
				return class_52.method_324().method_336(pool).method_338();
			}
			return null;
		}));

		// Same rebuild as above, for the table class_39.field_43353.
		LootTableEvents.REPLACE.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
			if (id.equals(class_39.field_43353)) {
				List<class_79> entries = new ArrayList<>(Arrays.asList(tableBuilder.field_943[0].field_953));
				entries.add(class_77.method_411(ModItems.SAND_SCROLL_ITEM).method_419());

				class_55.class_56 pool = class_55.method_347().with(entries);

				return class_52.method_324().method_336(pool).method_338();
			}
			return null;
		}));

		ElementalsDynamicRecipes.register();

		LOGGER.info("It might be working.. If I didnt mess up XD");
	}

	/**
	 * Example: id("sand") gives an identifier with namespace profs-elementals-addon and path sand.
	 */
	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}
}
