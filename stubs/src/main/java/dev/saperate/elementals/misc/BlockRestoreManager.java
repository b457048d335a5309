/*
 * Each tick counts every entry down, and a spent entry leaves only once the world call returns
 * true.
 */
package dev.saperate.elementals.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

// Stand-in for Elementals' BlockRestoreManager: puts bent blocks back once their ticks run out.
public class BlockRestoreManager {
    static final List<BlockInformation> BLOCKS = new ArrayList<>();

    public static void addBlockToRestore(BlockInformation block) { BLOCKS.add(block); }

    public static void tick(class_1937 world) {
        BLOCKS.removeIf(block -> --block.ticks <= 0 && world.method_8501(block.pos, block.state));
    }

    public static class BlockInformation {
        final class_2338 pos;
        final class_2680 state;
        int ticks;

        public BlockInformation(class_2338 pos, class_2680 state, String world, int ticks) {
            this.pos = pos;
            this.state = state;
            this.ticks = ticks;
        }
    }
}
