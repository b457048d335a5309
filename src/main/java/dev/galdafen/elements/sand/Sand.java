/*
 * Defines the sand element: its upgrade tree, its abilities, its colors, and the block checks that
 * abilities use to pick a target. canBend ties the helpers together: it picks a reach from the
 * pickup range upgrades, casts a ray with raycastCollidableBlocks, tests the block with
 * isBlockBendable, and may clear the block. isSkillTreeComplete reads the same upgrade names the
 * constructor declares, so renaming one means changing both places.
 */
package dev.galdafen.elements.sand;

import dev.saperate.elementals.Elementals;
import dev.saperate.elementals.data.Bender;
import dev.saperate.elementals.data.PlayerData;
import dev.saperate.elementals.elements.Element;
import dev.saperate.elementals.elements.Upgrade;
import dev.saperate.elementals.misc.BlockRestoreManager;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class Sand extends Element {
    public Sand() {
        // Builds the tree under the root "sand". It has a boost branch with two range steps, and a
        // pickup branch that splits three ways: block speed then damage, pickup range then
        // glassBending then shrapnel, and transform with two size steps. A gale branch leads to
        // tornado and its two speed steps. These string names are what canUseUpgrade looks up
        // elsewhere.
        super("sand", new Upgrade("sand", new Upgrade[]{new Upgrade("sandBoost", new Upgrade[]{new Upgrade("sandBoostRangeI", new Upgrade[]{new Upgrade("sandBoostRangeII", new Upgrade[0], 1)}, 1)}, 1), new Upgrade("sandPickup", new Upgrade[]{new Upgrade("sandBlockSpeedI", new Upgrade[]{new Upgrade("sandBlockSpeedII", new Upgrade[]{new Upgrade("sandBlockDamageI", new Upgrade[0], 1)}, 1)}, 1), new Upgrade("sandPickupRangeI", new Upgrade[]{new Upgrade("sandPickupRangeII", new Upgrade[]{new Upgrade("glassBending", new Upgrade[]{new Upgrade("glassBlockShrapnel", new Upgrade[0], 1)}, 1)}, 1)}, 1), new Upgrade("sandTransform", new Upgrade[]{new Upgrade("sandTransformSizeI", new Upgrade[]{new Upgrade("sandTransformSizeII", new Upgrade[0], 1)}, 1)}, 1)}, 1), new Upgrade("sandGale", new Upgrade[]{new Upgrade("sandTornado", new Upgrade[]{new Upgrade("sandTornadoSpeedI", new Upgrade[]{new Upgrade("sandTornadoSpeedII", new Upgrade[0], 1)}, 1)}, 1)}, 1)}, 0));
        // Three abilities are added with the extra true flag, and the rest use the one-argument
        // overload.
        this.addAbility(new AbilitySand1(), true);
        this.addAbility(new AbilitySandBoost());
        this.addAbility(new AbilitySand2(), true);
        this.addAbility(new AbilityTransform());
        this.addAbility(new AbilitySandPickup());
        this.addAbility(new AbilitySand3(), true);
        this.addAbility(new AbilitySandGale());
        this.addAbility(new AbilitySandTornado());
        this.addAbility(new AbilitySandStorm());
    }

    /**
     * Looked up by the name "sand", the name this element is registered under.
     */
    public static Element get() {
        return getElement("sand");
    }

    public int getColor() {
        // Colors are packed ARGB ints with full alpha.
        return 0xFFFFF5B8;
    }

    public int getSecondaryColor() {
        return 0xFFFFEBAD;
    }

    public int getTertiaryColor() {
        return 0xFFFFE699;
    }

    public String[] getBackgroundTextures() {
        return new String[]{"bottom.png"};
    }

    public class_2960 getOverlayTexture() {
        return null;
    }

    public static Object[] canBend(class_1657 player, boolean consumeBlock) {
        PlayerData plrData = PlayerData.get(player);
        // Reach grows with the pickup range upgrades: 5 at base, 10 with RangeI and 15 with
        // RangeII. RangeII is checked first, so it wins when both are usable.
        int range = 5;
        if(plrData.canUseUpgrade("sandPickupRangeII")) {
            range = 15;
        } else if(plrData.canUseUpgrade("sandPickupRangeI")) {
            range = 10;
        }
        // The ray runs from the player's camera position to the look point at that reach, starting
        // at recursion depth 0.
        class_3965 hit = raycastCollidableBlocks(player.method_5836(1.0f), SapsUtils.getEntityLookVector(player, range), player, 0);

        if(hit == null) return null;

        // The cast needs a server-side player, so this must only be called on the server.
        if(isBlockBendable(hit.method_17777(), Bender.getBender((class_3222) player)))
        {
            class_2680 blockState = player.method_5770().method_8320(hit.method_17777());

            if(consumeBlock)
            {
                // The original state was read before this line, so it survives in the result and
                // in the restore entry after the block becomes air.
                player.method_37908().method_8501(hit.method_17777(), class_2246.field_10124.method_9564());
                // When the bending griefing rule is off, the removed block is queued for restore
                // with a delay of 40 plus a random 0 to 140, giving 40 to 180 in all.
                if(!player.method_37908().method_8450().method_8355(Elementals.BENDING_GRIEFING)) BlockRestoreManager.addBlockToRestore(new BlockRestoreManager.BlockInformation(hit.method_17777(), blockState, player.method_37908().method_27983(), 40 + player.method_37908().field_9229.method_39332(0, 140)));
            }
            // Callers index the result as 0 for the exact hit point, 1 for the block state, 2 for
            // the block position and 3 for the hit side.
            return new Object[] {hit.method_17784(), blockState, hit.method_17777(), hit.method_17780()};
        }
        // Null means there was no block in reach or the block is not bendable; nothing is removed
        // in that case.
        return null;
    }

    public static class_3965 raycastCollidableBlocks(class_243 start, class_243 end, class_1297 origin, int depth)
    {
        // Caps passes through non-solid blocks at 20, so a ray through a long run of them gives
        // null instead of recursing without end.
        if(depth >= 20) return null;
        class_3965 bHit = origin.method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, origin));
        // A miss returns null, which canBend treats as having no target.
        if(bHit.method_17783().equals(class_239.class_240.field_1333)) return null;
        class_2680 state = origin.method_37908().method_8320(bHit.method_17777());
        // Non-solid blocks are passed through and the ray continues from the hit point
        if(!state.method_51367())
            return raycastCollidableBlocks(bHit.method_17784(), end, origin, depth+1);
        return bHit;
    }

    public static boolean isBlockBendable(class_2338 pos, Bender bender)
    {
        class_2680 bState = bender.player.method_37908().method_8320(pos);
        return isBlockBendable(bState, bender);
    }

    public static boolean isBlockBendable(class_2680 bState, Bender bender)
    {
        // Bendable blocks are those in one block tag, plus those in a second tag once glassBending
        // is usable.
        return bState.method_26164(class_3481.field_15466) || ((bender.getData().canUseUpgrade("glassBending") && bState.method_26164(class_3481.field_15490)));
    }

    @Override
    public boolean isSkillTreeComplete(Bender bender) {
        PlayerData plrData = bender.plrData;
        // Complete means having the element and every named upgrade, and these include the last
        // upgrade of each branch of the constructor's tree.
        return bender.hasElement(this) && plrData.canUseUpgrade("sandTornadoSpeedII") && plrData.canUseUpgrade("sandTransformSizeII") && plrData.canUseUpgrade("glassBlockShrapnel") && plrData.canUseUpgrade("glassBending") && plrData.canUseUpgrade("sandPickupRangeII") && plrData.canUseUpgrade("sandBlockDamageI") && plrData.canUseUpgrade("sandBoostRangeII");
    }
}
