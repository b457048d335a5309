package dev.saperate.elementals.elements.lightning;

import dev.saperate.elementals.elements.Element;
import dev.saperate.elementals.elements.Upgrade;

// Stand-in for Elementals' Lightning element: a small tree of its own.
public class LightningElement extends Element {
    public LightningElement() {
        super("lightning", new Upgrade("lightning", new Upgrade[]{new Upgrade("lightningBolt", new Upgrade[0], 1)}, 0));
    }

    public static Element get() { return getElement("lightning"); }
}
