package net.minecraft;

import net.fabricmc.loader.Knot;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stand-in for Minecraft's client: run() only says that the client runs; the world is the server's.
public class class_310 {
    public void method_1514() {
        Knot.head(this, "method_1514", new CallbackInfo("method_1514", false));
        System.out.println("client running");
    }
}
