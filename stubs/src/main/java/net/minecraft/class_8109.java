package net.minecraft;

// Stand-in for Minecraft's DamageSources: a damage source here is the attacker.
public class class_8109 {
    public class_1297 method_48802(class_1657 attacker) { return attacker; }
}
