package dev.saperate.elementals.data;

// Stand-in for Elementals' config, at its defaults.
public class ElementalConfig {
    static final ElementalConfig CONFIG = new ElementalConfig();
    public float BENDING_DAMAGE_MULTIPLIER = 1;

    public static ElementalConfig get() { return CONFIG; }
}
