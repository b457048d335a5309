package net.minecraft;

// Stand-in for Minecraft's ActionResult: the items here only pass.
public enum class_1269 { PASS }
