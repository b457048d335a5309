package dev.saperate.elementals.elements;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Elementals' Upgrade: a node of a skill tree.
public class Upgrade {
    public final String name;
    public final Upgrade[] children;
    public final int cost;

    public Upgrade(String name, Upgrade[] children, int cost) {
        this.name = name;
        this.children = children;
        this.cost = cost;
    }

    /** This node and every node below it, parents first. */
    public List<Upgrade> all() {
        List<Upgrade> all = new ArrayList<>(List.of(this));
        for (Upgrade child : children) all.addAll(child.all());
        return all;
    }
}
