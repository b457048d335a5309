package dev.saperate.elementals.elements;

import dev.saperate.elementals.data.Bender;

// Stand-in for Elementals' Ability: what a bound key, the mouse buttons and each tick do.
public interface Ability {
    void onCall(Bender bender, long deltaT);

    default void onLeftClick(Bender bender, boolean started) {
    }

    default void onMiddleClick(Bender bender, boolean started) {
    }

    default void onRightClick(Bender bender, boolean started) {
    }

    default void onTick(Bender bender) {
    }

    void onRemove(Bender bender);
}
