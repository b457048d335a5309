package net.minecraft;

// Stand-in for Minecraft's ItemStack: an item and a count.
public class class_1799 {
    /**
     * EMPTY has a null item, where Minecraft's holds air.
     */
    public static final class_1799 EMPTY = new class_1799(null, 0);
    public final class_1792 item;
    public final int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_31574(class_1792 item) { return this.item == item; }

    @Override
    public String toString() { return item == null ? "nothing" : item + " x" + count; }
}
