/*
 * Makes a single-use scroll that grants the sand element to a player who lacks it and has
 * completed the earth skill tree, and shows a tooltip. The grant runs only on the server.
 */
package dev.galdafen.items;

import dev.galdafen.elements.sand.Sand;
import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.earth.EarthElement;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class SandScrollItem extends class_1792 {

    public SandScrollItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!user.method_37908().field_9236) {
            Bender bender = Bender.getBender((class_3222) user);
            // Both gates must pass; otherwise the scroll does nothing and stays in the inventory.
            if (!bender.hasElement(Sand.get()) && EarthElement.get().isSkillTreeComplete(bender)) {
                if (bender.addElement(Sand.get(), true)) {
                    // The scroll is consumed only when addElement reports success, so a failed
                    // grant keeps it.
                    user.method_31548().method_7378(user.method_5998(hand));
                }
            }
        }
        return super.method_7836(world, user, hand);
    }

    // Add the tooltip information
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The text is resolved from a translation key rather than written here.
        tooltip.add(class_2561.method_43471("item.profs-elementals-addon.sand_scroll_item.tooltip"));
    }
}
