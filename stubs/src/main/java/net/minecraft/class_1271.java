package net.minecraft;

// Stand-in for Minecraft's TypedActionResult: a use's result and the stack it leaves.
public record class_1271<T>(class_1269 result, T value) {
}
