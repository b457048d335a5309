package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's Text: a translation key, shown through the loaded lang files.
public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    final String key;

    class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key); }

    public String getString() { return LANG.getOrDefault(key, key); }
}
