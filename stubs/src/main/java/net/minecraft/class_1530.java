package net.minecraft;

// Stand-in for Minecraft's AbstractDecorationEntity: here a painting.
public class class_1530 extends class_1297 {
    public class_1530(class_1937 world, double x, double y, double z) {
        super(world, "painting", x, y, z);
        width = height = 1;
    }
}
