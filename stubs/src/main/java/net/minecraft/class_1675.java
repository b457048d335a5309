package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

// Stand-in for Minecraft's ProjectileUtil: the first entity along a ray.
public class class_1675 {
    public static class_3966 method_18075(class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate, double maxDistance) {
        List<class_1297> candidates = entity.method_37908().method_8390(class_1297.class, box, e -> e != entity && predicate.test(e));
        class_243 step = end.method_1020(start).method_1029().method_1021(0.05);
        class_243 at = start;
        // Samples the ray every 0.05 and reads maxDistance as a length; Minecraft compares it with
        // squared distances.
        for (double travelled = 0; travelled <= maxDistance; travelled += 0.05, at = at.method_1031(step.field_1352, step.field_1351, step.field_1350)) {
            for (class_1297 e : candidates) {
                if (e.method_5829().intersects(new class_238(at, at))) return new class_3966(e);
            }
        }
        return null;
    }
}
