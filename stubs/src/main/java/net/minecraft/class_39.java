package net.minecraft;

// Stand-in for Minecraft's LootTables: the ids of the tables the code names.
public class class_39 {
    public static final class_2960 field_43353 = new class_2960("minecraft", "archaeology/desert_well");
    public static final class_2960 field_43356 = new class_2960("minecraft", "archaeology/ocean_ruin_warm");
}
