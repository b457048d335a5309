package net.minecraft;

import java.util.Set;

// Stand-in for Minecraft's BlockTags: the sand tag and the glass-like (impermeable) tag, as sets of block ids.
public class class_3481 {
    public static final Set<String> field_15466 = Set.of("minecraft:sand", "minecraft:red_sand", "minecraft:suspicious_sand");
    public static final Set<String> field_15490 = Set.of("minecraft:glass", "minecraft:tinted_glass", "minecraft:white_stained_glass");
}
