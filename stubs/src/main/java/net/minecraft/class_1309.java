package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Minecraft's LivingEntity: health, status effects and a hand.
public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<String, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world, String kind, double x, double y, double z) { super(world, kind, x, y, z); }

    public class_1799 method_5998(class_1268 hand) { return class_1799.EMPTY; }

    public float method_6029() { return 0.1f; }

    public class_5819 method_6051() { return world.field_9229; }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        System.out.println(name() + " gets " + effect);
        return true;
    }

    @Override
    public boolean method_5643(class_1297 attacker, float amount) {
        // Every hit lands in full, with no armor, invulnerability ticks or death handling as in
        // Minecraft.
        health -= amount;
        removed = health <= 0;
        System.out.println(name() + " takes " + amount + " damage from " + attacker.name() + ", health " + health);
        return true;
    }

    @Override
    public String toString() { return super.toString() + " health " + health + " effects " + effects.values(); }
}
