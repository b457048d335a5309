package net.minecraft;

// Stand-in for Minecraft's ItemEntry: the builder of a one-item loot entry.
public class class_77 {
    public static class_79.class_80 method_411(class_1792 item) { return () -> new class_79(item); }
}
