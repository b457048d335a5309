package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_52;

// Stand-in for Fabric API's LootTableEvents: the REPLACE event, whose first non-null result takes a table's place.
public final class LootTableEvents {
    public static final Event<Replace> REPLACE = new Event<>();

    public interface Replace {
        class_52 replaceLootTable(Object resourceManager, Object lootManager, class_2960 id, class_52 original, Object source);
    }
}
