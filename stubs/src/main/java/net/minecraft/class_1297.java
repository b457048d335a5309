package net.minecraft;

// Stand-in for Minecraft's Entity: position, velocity, look, box, and falling until it lands on a solid block.
public class class_1297 {
    static int nextId = 1;
    public final int id = nextId++;
    public final String kind;
    protected final class_1937 world;
    protected class_243 pos, velocity = new class_243(0, 0, 0);
    protected double width = 0.6, height = 1.8;
    public float yaw, pitch, field_6017, stepHeight;
    public boolean field_6037, sneaking, removed, onGround;

    public class_1297(class_1937 world, String kind, double x, double y, double z) {
        this.world = world;
        this.kind = kind;
        pos = new class_243(x, y, z);
    }

    public String name() { return kind + "#" + id; }

    public class_1937 method_37908() { return world; }

    public class_1937 method_5770() { return world; }

    public class_243 method_19538() { return pos; }

    public void setPos(class_243 pos) { this.pos = pos; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_243 method_33571() { return pos.method_1031(0, height * 0.9, 0); }

    /**
     * Ignores tickDelta and returns the current eye position; Minecraft interpolates from the last
     * tick's position.
     */
    public class_243 method_5836(float tickDelta) { return method_33571(); }

    public class_2338 method_24515() { return class_2338.of(pos); }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - width / 2, pos.field_1351, pos.field_1350 - width / 2, pos.field_1352 + width / 2, pos.field_1351 + height, pos.field_1350 + width / 2);
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_45319(class_243 velocity) {
        this.velocity = this.velocity.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    /**
     * tickDelta is ignored here too; Minecraft interpolates pitch and yaw.
     */
    public class_243 method_5828(float tickDelta) { return rotation(pitch, yaw); }

    /** The unit vector of a look: yaw 0 faces +z, pitch 90 faces down. */
    public static class_243 rotation(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public boolean method_5715() { return sneaking; }

    public boolean method_5805() { return !removed; }

    public boolean method_7325() { return false; }

    public void method_49477(float stepHeight) { this.stepHeight = stepHeight; }

    public class_8109 method_48923() { return new class_8109(); }

    public boolean method_5643(class_1297 attacker, float amount) { return false; }

    /** One tick of motion: gravity, and landing on the block below with ground friction. */
    public void tick() {
        // Every entity falls here, testing only the block the next position is in and only while
        // moving down; Minecraft moves with full collision. Example: y 64.2 with velocity -0.5
        // gives 63.7, which is stone, so the entity lands at 64.
        class_243 next = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
        onGround = velocity.field_1351 < 0 && world.method_8320(class_2338.of(next)).method_51367();
        if (onGround) {
            next = new class_243(next.field_1352, Math.floor(next.field_1351) + 1, next.field_1350);
            velocity = new class_243(velocity.field_1352 * 0.6, 0, velocity.field_1350 * 0.6);
            field_6017 = 0;
        } else {
            field_6017 -= Math.min(0, velocity.field_1351);
            velocity = velocity.method_1031(0, -0.08, 0);
        }
        pos = next;
    }

    @Override
    public String toString() { return name() + " at " + pos + " velocity " + velocity; }
}
