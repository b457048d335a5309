package net.minecraft;

// Stand-in for Minecraft's ParticleTypes, by id.
public class class_2398 {
    public static final String field_20537 = "minecraft:falling_nectar";
}
