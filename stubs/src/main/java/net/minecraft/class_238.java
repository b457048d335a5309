package net.minecraft;

// Stand-in for Minecraft's Box: an axis-aligned box.
public class class_238 {
    final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public class_238(class_243 from, class_243 to) {
        this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350);
    }

    public class_238 method_1014(double amount) {
        return new class_238(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
    }

    public class_238 method_997(class_243 by) {
        return new class_238(minX + by.field_1352, minY + by.field_1351, minZ + by.field_1350, maxX + by.field_1352, maxY + by.field_1351, maxZ + by.field_1350);
    }

    public class_238 method_18804(class_243 by) {
        double x = by.field_1352, y = by.field_1351, z = by.field_1350;
        return new class_238(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public boolean intersects(class_238 other) {
        // Boxes that only touch count as overlapping here; Minecraft's Box uses strict < and >, so
        // they don't.
        return minX <= other.maxX && maxX >= other.minX && minY <= other.maxY && maxY >= other.minY && minZ <= other.maxZ && maxZ >= other.minZ;
    }
}
