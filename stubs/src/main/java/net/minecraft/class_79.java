package net.minecraft;

// Stand-in for Minecraft's LootPoolEntry: here always one item.
public class class_79 {
    final class_1792 item;

    class_79(class_1792 item) {
        this.item = item;
    }

    @Override
    public String toString() { return item.toString(); }

    public interface class_80 {
        class_79 method_419();
    }
}
