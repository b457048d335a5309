package net.minecraft;

// Stand-in for Minecraft's ItemEntity: an item lying in the world.
public class class_1542 extends class_1297 {
    public class_1542(class_1937 world, double x, double y, double z) {
        super(world, "item", x, y, z);
        width = height = 0.25;
    }
}
