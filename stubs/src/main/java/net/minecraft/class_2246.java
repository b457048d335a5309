package net.minecraft;

// Stand-in for Minecraft's Blocks: the blocks the code places.
public class class_2246 {
    public static final class_2248 field_10102 = new class_2248("minecraft:sand");
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
}
