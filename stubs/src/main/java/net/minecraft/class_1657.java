package net.minecraft;

// Stand-in for Minecraft's PlayerEntity: a living entity with an inventory.
public class class_1657 extends class_1309 {
    final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, double x, double y, double z) { super(world, "player", x, y, z); }

    public class_1661 method_31548() { return inventory; }

    @Override
    public class_1799 method_5998(class_1268 hand) { return inventory.main[0]; }
}
