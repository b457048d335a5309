package dev.saperate.elementals.data;

import dev.saperate.elementals.elements.Ability;
import dev.saperate.elementals.elements.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

// Stand-in for Elementals' Bender: a player's elements, chi, and the ability in use with its data.
public class Bender {
    static final Map<class_1657, Bender> BENDERS = new HashMap<>();
    public final class_1657 player;
    public final PlayerData plrData = new PlayerData();
    public final List<Element> elements = new ArrayList<>();
    public Element element;
    public Ability currAbility;
    public Object abilityData;
    public float chi = 100;

    Bender(class_1657 player) {
        this.player = player;
    }

    public static Bender getBender(class_3222 player) { return BENDERS.computeIfAbsent(player, Bender::new); }

    public PlayerData getData() { return plrData; }

    public boolean hasElement(Element element) { return elements.contains(element); }

    /** Adds an element not held yet and unlocks its tree's root; with select it becomes the current element. */
    public boolean addElement(Element element, boolean select) {
        if (hasElement(element)) return false;
        elements.add(element);
        plrData.upgrades.add(element.root.name);
        if (select) this.element = element;
        return true;
    }

    /** Spends chi when there is enough of it. */
    public boolean reduceChi(float amount) {
        if (chi < amount) return false;
        chi -= amount;
        return true;
    }

    public void setCurrAbility(Ability ability) { currAbility = ability; }
}
