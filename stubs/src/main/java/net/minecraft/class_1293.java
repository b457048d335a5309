package net.minecraft;

// Stand-in for Minecraft's StatusEffectInstance: an effect id, its length in ticks and its amplifier.
public record class_1293(String effect, int duration, int amplifier) {
    @Override
    public String toString() { return effect + " " + duration + " ticks amplifier " + amplifier; }
}
