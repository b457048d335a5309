package net.minecraft;

import java.util.Arrays;

// Stand-in for Minecraft's PlayerInventory: 36 slots, the first one in the hand.
public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() { Arrays.fill(main, class_1799.EMPTY); }

    /**
     * Never merges into a matching stack as Minecraft does; only the first empty slot is used.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i] == class_1799.EMPTY) {
                main[i] = stack;
                return true;
            }
        }
        return false;
    }

    public void method_7378(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i] == stack) main[i] = class_1799.EMPTY;
        }
    }

    @Override
    public String toString() { return Arrays.stream(main).filter(s -> s != class_1799.EMPTY).toList().toString(); }
}
