/*
 * Hooks the start of class_3225.method_14256 so that, when a player uses an
 * ElementalItems.SCROLL_ITEM while world.method_8608() is false, the blank scroll is traded for
 * the scroll of an element whose skill tree that player's Bender has completed. Each grant goes
 * through method_7394, and only on a true result is the held stack passed to method_7378. The
 * injection never cancels through cir, so the original method still runs afterwards.
 */
package dev.galdafen.mixin;

import dev.galdafen.elements.sand.Sand;
import dev.galdafen.item.ModItems;
import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.elements.blood.BloodElement;
import dev.saperate.elementals.elements.lightning.LightningElement;
import dev.saperate.elementals.elements.metal.MetalElement;
import dev.saperate.elementals.items.ElementalItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class BlankScrollRC {
    @Shadow public class_3222 field_14008;

    /**
     * The HEAD injection runs before the target's own handling of the same interaction.
     */
    @Inject(method = "method_14256", at = @At("HEAD"))
    private void onInteractItem(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (!world.method_8608()) {
            if (stack.method_31574(ElementalItems.SCROLL_ITEM)) {
                // The Bender looked up from the interacting player decides, through its elements
                // and skill trees, which scroll is given, if any.
                Bender bender = Bender.getBender(player);

                // The four element checks run in order metal, lightning, blood, sand; the first
                // complete tree gets its scroll for the one blank scroll.
                if (bender.hasElement(MetalElement.get())) {
                     if (MetalElement.get().isSkillTreeComplete(bender)) {
                         class_1799 metalStack = new class_1799(ElementalItems.METAL_SCROLL_ITEM, 1);
                         // If method_7394 returns false, the blank scroll stays in hand and the
                         // next element is tried instead.
                         if (player.method_31548().method_7394(metalStack)) {
                             player.method_31548().method_7378(player.method_5998(hand));
                             return;
                         }
                     }
                }

                // Example: a bender with complete metal and blood trees gets a metal scroll; blood
                // is reached only if the metal insert failed.
                if (bender.hasElement(LightningElement.get())) {
                    if (LightningElement.get().isSkillTreeComplete(bender)) {
                        class_1799 lightningStack = new class_1799(ElementalItems.LIGHTNING_SCROLL_ITEM, 1);
                        if (player.method_31548().method_7394(lightningStack)) {
                            player.method_31548().method_7378(player.method_5998(hand));
                            return;
                        }
                    }
                }

                if (bender.hasElement(BloodElement.get())) {
                    if (BloodElement.get().isSkillTreeComplete(bender)) {
                        class_1799 bloodStack = new class_1799(ElementalItems.BLOOD_SCROLL_ITEM, 1);
                        if (player.method_31548().method_7394(bloodStack)) {
                            player.method_31548().method_7378(player.method_5998(hand));
                            return;
                        }
                    }
                }

                // Sand's scroll comes from ModItems rather than ElementalItems, and as the last
                // branch it needs no return.
                if (bender.hasElement(Sand.get())) {
                    if (Sand.get().isSkillTreeComplete(bender)) {
                        class_1799 sandStack = new class_1799(ModItems.SAND_SCROLL_ITEM, 1);
                        if (player.method_31548().method_7394(sandStack)) {
                            player.method_31548().method_7378(player.method_5998(hand));
                        }
                    }
                }
            }
        }
    }
}
