package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

// Stand-in for Minecraft's World: block states over flat stone below y 64, and the entities in it.
public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public boolean field_9236;
    final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    final class_1928 gameRules = new class_1928();

    public boolean method_8608() { return field_9236; }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680(pos.y() < 64 ? "minecraft:stone" : "minecraft:air"));
    }

    /**
     * Always returns true; Minecraft returns false when the state doesn't change.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public class_1928 method_8450() { return gameRules; }

    public String method_27983() { return "minecraft:overworld"; }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("spawned " + entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    /** Walks the ray in small steps and stops in the first block that isn't air. */
    public class_3965 method_17742(class_3959 context) {
        class_243 step = context.end.method_1020(context.start).method_1029().method_1021(0.01);
        class_243 at = context.start;
        class_2338 before = class_2338.of(at);
        double length = context.end.method_1020(context.start).method_1033();
        for (double travelled = 0; travelled <= length; travelled += 0.01) {
            class_2338 pos = class_2338.of(at);
            // Any non-air block stops the ray as a full cube; Minecraft tests the block's shape
            // and the context's fluid setting.
            if (!method_8320(pos).id().equals("minecraft:air")) {
                String side = before.y() > pos.y() ? "up" : before.y() < pos.y() ? "down" : before.x() > pos.x() ? "east" : before.x() < pos.x() ? "west" : before.z() > pos.z() ? "south" : "north";
                return new class_3965(class_239.class_240.BLOCK, at, pos, side);
            }
            before = pos;
            at = at.method_1031(step.field_1352, step.field_1351, step.field_1350);
        }
        return new class_3965(class_239.class_240.field_1333, context.end, class_2338.of(context.end), null);
    }
}
