package net.minecraft;

// Stand-in for Minecraft's StatusEffects, by id.
public class class_1294 {
    public static final String field_5919 = "minecraft:blindness";
}
