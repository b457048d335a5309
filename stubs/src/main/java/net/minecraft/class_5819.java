package net.minecraft;

import java.util.Random;

// Stand-in for Minecraft's Random.
public class class_5819 extends Random {
    public int method_39332(int min, int max) { return min + nextInt(max - min + 1); }
}
