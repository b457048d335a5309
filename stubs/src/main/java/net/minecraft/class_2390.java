package net.minecraft;

import org.joml.Vector3f;

// Stand-in for Minecraft's DustParticleEffect: coloured dust.
public record class_2390(Vector3f color, float scale) {
    @Override
    public String toString() { return "minecraft:dust"; }
}
