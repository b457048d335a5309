package net.minecraft;

// Stand-in for Minecraft's SoundEvents, by id.
public class class_3417 {
    public static final String field_15221 = "minecraft:block.sand.hit";
}
