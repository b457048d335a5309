package net.minecraft;

// Stand-in for Minecraft's BlockPos: whole block coordinates.
public record class_2338(int x, int y, int z) {
    public static class_2338 of(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public class_2338 method_10069(int x, int y, int z) { return new class_2338(this.x + x, this.y + y, this.z + z); }

    public class_2338 method_10074() { return method_10069(0, -1, 0); }

    public double method_10262(class_2338 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Prints as x y z, unlike Minecraft's BlockPos, which prints as BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
