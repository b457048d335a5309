package net.minecraft;

// Stand-in for Minecraft's Block: a block and its one state.
public class class_2248 {
    final class_2680 state;

    public class_2248(String id) { state = new class_2680(id); }

    public class_2680 method_9564() { return state; }
}
