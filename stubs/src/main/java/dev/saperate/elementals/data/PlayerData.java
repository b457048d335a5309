package dev.saperate.elementals.data;

import dev.saperate.elementals.elements.Upgrade;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

// Stand-in for Elementals' PlayerData: the upgrades a player has unlocked.
public class PlayerData {
    public final Set<String> upgrades = new LinkedHashSet<>();

    public static PlayerData get(class_1657 player) { return Bender.getBender((class_3222) player).plrData; }

    public boolean canUseUpgrade(String name) { return upgrades.contains(name); }

    /** Unlocks name when it stands below node in the tree and its parent is unlocked. */
    public boolean unlock(Upgrade node, String name) {
        for (Upgrade child : node.children) {
            if (child.name.equals(name)) {
                if (!canUseUpgrade(node.name)) return false;
                upgrades.add(name);
                return true;
            }
            if (unlock(child, name)) return true;
        }
        return false;
    }
}
