package net.minecraft;

// Stand-in for Minecraft's TooltipContext: nothing here reads it.
public interface class_1836 {
}
