package net.minecraft;

import java.util.Set;

// Stand-in for Minecraft's BlockState: a block by id (blocks here have no properties); a tag is a set of ids.
public record class_2680(String id) {
    static final Set<String> NOT_SOLID = Set.of("minecraft:air", "minecraft:water", "minecraft:short_grass");

    public boolean method_26164(Set<String> tag) { return tag.contains(id); }

    public boolean method_51367() { return !NOT_SOLID.contains(id); }

    @Override
    public String toString() { return id; }
}
