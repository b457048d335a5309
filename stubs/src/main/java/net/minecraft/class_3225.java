package net.minecraft;

import net.fabricmc.loader.Knot;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Stand-in for Minecraft's ServerPlayerInteractionManager: the server side of a player's right click with an item.
public class class_3225 {
    public class_3222 field_14008;

    public class_3225(class_3222 player) { field_14008 = player; }

    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        Knot.head(this, "method_14256", new CallbackInfoReturnable<class_1269>("method_14256", false), player, world, stack, hand);
        return stack.item == null ? class_1269.PASS : stack.item.method_7836(world, player, hand).result();
    }
}
