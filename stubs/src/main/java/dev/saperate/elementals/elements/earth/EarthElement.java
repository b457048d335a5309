/*
 * A block counts as bendable when its state matches a fixed set of block ids; the bender is not
 * consulted.
 */
package dev.saperate.elementals.elements.earth;

import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.Element;
import dev.saperate.elementals.elements.Upgrade;

import java.util.Set;

import net.minecraft.class_2680;

// Stand-in for Elementals' Earth element: a small tree of its own, and the blocks earth bends.
public class EarthElement extends Element {
    static final Set<String> BENDABLE = Set.of("minecraft:stone", "minecraft:dirt", "minecraft:grass_block", "minecraft:gravel",
            "minecraft:cobblestone", "minecraft:sand", "minecraft:red_sand", "minecraft:sandstone", "minecraft:clay");

    public EarthElement() {
        super("earth", new Upgrade("earth", new Upgrade[]{new Upgrade("earthBlockThrow", new Upgrade[0], 1), new Upgrade("earthPillar", new Upgrade[0], 1)}, 0));
    }

    public static Element get() { return getElement("earth"); }

    public static boolean isBlockBendable(class_2680 state, Bender bender) { return state.method_26164(BENDABLE); }
}
