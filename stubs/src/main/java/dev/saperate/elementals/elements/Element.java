/*
 * Constructing an element registers it by name. Its tree counts as complete only when the bender
 * holds the element and every node is unlocked.
 */
package dev.saperate.elementals.elements;

import dev.saperate.elementals.data.Bender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Elementals' Element: registered by name, with its skill tree, its abilities and those bound to keys 1-3.
public class Element {
    static final Map<String, Element> ELEMENTS = new HashMap<>();
    public final String name;
    public final Upgrade root;
    public final List<Ability> abilities = new ArrayList<>();
    public final List<Ability> bound = new ArrayList<>();

    public Element(String name, Upgrade root) {
        this.name = name;
        this.root = root;
        ELEMENTS.put(name, this);
    }

    public static Element getElement(String name) { return ELEMENTS.get(name); }

    public void addAbility(Ability ability) { addAbility(ability, false); }

    public void addAbility(Ability ability, boolean bind) {
        abilities.add(ability);
        if (bind) bound.add(ability);
    }

    public Ability getAbility(int index) { return abilities.get(index); }

    public boolean isSkillTreeComplete(Bender bender) {
        return bender.hasElement(this) && root.all().stream().allMatch(upgrade -> bender.plrData.canUseUpgrade(upgrade.name));
    }

    @Override
    public String toString() { return name; }
}
