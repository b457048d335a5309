package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

// Stand-in for Minecraft's LootPool: its entries.
public class class_55 {
    public final class_79[] field_953;

    class_55(class_79[] entries) {
        field_953 = entries;
    }

    public static class_56 method_347() { return new class_56(); }

    @Override
    public String toString() { return "pool " + Arrays.toString(field_953); }

    public static class class_56 {
        final List<class_79> entries = new ArrayList<>();

        public class_56 with(Collection<? extends class_79> more) {
            entries.addAll(more);
            return this;
        }

        /**
         * Builds entries only; Minecraft's pool also has rolls, conditions and functions.
         */
        public class_55 build() { return new class_55(entries.toArray(new class_79[0])); }
    }
}
