package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_79;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stand-in for Minecraft's server: loads the one world with its player, and the loot tables through the REPLACE listeners.
public class MinecraftServer {
    /**
     * Minecraft loads loot tables from data packs; this stub builds three from these fixed lists,
     * each a single pool of one-item entries.
     */
    static final Map<String, String> VANILLA_LOOT = Map.of(
            "archaeology/desert_well", "arms_up_pottery_sherd brewer_pottery_sherd brick emerald stick suspicious_stew",
            "archaeology/ocean_ruin_warm", "angler_pottery_sherd shelter_pottery_sherd snort_pottery_sherd sniffer_egg iron_axe emerald wheat wooden_hoe coal gold_nugget",
            "archaeology/desert_pyramid", "archer_pottery_sherd miner_pottery_sherd prize_pottery_sherd skull_pottery_sherd diamond tnt gunpowder emerald");
    public class_3218 world;
    public class_3222 player;
    public class_3225 interactionManager;
    public final Map<class_2960, class_52> lootTables = new HashMap<>();

    public void method_3735() {
        Knot.head(this, "method_3735", new CallbackInfo("method_3735", false));
        world = new class_3218();
        player = new class_3222(world, 0.5, 64, 0.5);
        world.method_8649(player);
        interactionManager = new class_3225(player);
        VANILLA_LOOT.forEach((path, items) -> {
            List<class_79> entries = new ArrayList<>();
            for (String item : items.split(" ")) {
                class_2960 itemId = new class_2960("minecraft", item);
                if (class_7923.field_41178.get(itemId) == null) class_2378.method_10230(class_7923.field_41178, itemId, new class_1792(new class_1792.class_1793()));
                entries.add(class_77.method_411(class_7923.field_41178.get(itemId)).method_419());
            }
            class_2960 id = new class_2960("minecraft", path);
            class_52 table = class_52.method_324().method_336(class_55.method_347().with(entries)).method_338();
            // Listeners get null for Fabric's resource manager, loot manager and source; MODIFY
            // listeners, also fired by Fabric, never run here.
            lootTables.put(id, LootTableEvents.REPLACE.listeners.stream().map(l -> l.replaceLootTable(null, null, id, table, null))
                    .filter(t -> t != null).findFirst().orElse(table));
        });
    }
}
