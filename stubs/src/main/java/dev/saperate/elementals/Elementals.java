package dev.saperate.elementals;

import dev.saperate.elementals.elements.blood.BloodElement;
import dev.saperate.elementals.elements.earth.EarthElement;
import dev.saperate.elementals.elements.lightning.LightningElement;
import dev.saperate.elementals.elements.metal.MetalElement;
import dev.saperate.elementals.items.ElementalItems;

import net.fabricmc.api.ModInitializer;

// Stand-in for the Elementals mod: its game rule, its wind sound, and its start, which registers its elements and items.
public class Elementals implements ModInitializer {
    public static final String BENDING_GRIEFING = "bendingGriefing";
    public static final String WIND_SOUND_EVENT = "elementals:wind";

    @Override
    public void onInitialize() {
        new EarthElement();
        new MetalElement();
        new LightningElement();
        new BloodElement();
        ElementalItems.register();
    }
}
