package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's GameRules: boolean rules by name, false until set.
public class class_1928 {
    public final Map<String, Boolean> rules = new HashMap<>();

    public boolean method_8355(String rule) { return rules.getOrDefault(rule, false); }
}
