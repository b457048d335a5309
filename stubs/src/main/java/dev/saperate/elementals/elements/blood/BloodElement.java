package dev.saperate.elementals.elements.blood;

import dev.saperate.elementals.elements.Element;
import dev.saperate.elementals.elements.Upgrade;

// Stand-in for Elementals' Blood element: a small tree of its own.
public class BloodElement extends Element {
    public BloodElement() { super("blood", new Upgrade("blood", new Upgrade[]{new Upgrade("bloodControl", new Upgrade[0], 1)}, 0)); }

    public static Element get() { return getElement("blood"); }
}
