package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for Minecraft's LootTable: its pools.
public class class_52 {
    public final class_55[] field_943;

    class_52(class_55[] pools) {
        field_943 = pools;
    }

    public static class_53 method_324() { return new class_53(); }

    @Override
    public String toString() { return Arrays.toString(field_943); }

    /**
     * Gathers only pools; Minecraft's builder also takes functions and a context type.
     */
    public static class class_53 {
        final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.build());
            return this;
        }

        public class_52 method_338() { return new class_52(pools.toArray(new class_55[0])); }
    }
}
