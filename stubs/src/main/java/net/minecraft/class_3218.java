package net.minecraft;

import java.util.List;
import java.util.Locale;

// Stand-in for Minecraft's ServerWorld: prints the particles it spawns and ticks its entities.
public class class_3218 extends class_1937 {
    public int method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf(Locale.ROOT, "particles %s x%d at %s%n", particle, count, new class_243(x, y, z));
        return count;
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.removed) entity.tick();
        }
        entities.removeIf(entity -> entity.removed);
    }
}
