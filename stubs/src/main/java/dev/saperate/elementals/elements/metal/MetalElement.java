package dev.saperate.elementals.elements.metal;

import dev.saperate.elementals.elements.Element;
import dev.saperate.elementals.elements.Upgrade;

// Stand-in for Elementals' Metal element: a small tree of its own.
public class MetalElement extends Element {
    public MetalElement() { super("metal", new Upgrade("metal", new Upgrade[]{new Upgrade("metalBending", new Upgrade[0], 1)}, 0)); }

    public static Element get() { return getElement("metal"); }
}
