/*
 * While controlled, it sits 2 blocks along its owner's look. Once free, it pauses while
 * shiftToFreeze and owner.method_5715() both hold; otherwise it moves, hurts the first living
 * non-owner it sweeps, or breaks on landing.
 */
package dev.saperate.elementals.entities.earth;

import dev.saperate.elementals.entities.ControlledEntity;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2680;

// Stand-in for Elementals' EarthBlockEntity: a block held in front of its owner; let go, it flies, hurts the first living thing it meets, and breaks.
public class EarthBlockEntity extends ControlledEntity {
    class_2680 state;
    float damage;
    int modelShapeId;
    boolean shiftToFreeze = true;

    public EarthBlockEntity(class_1937 world, class_1657 owner, double x, double y, double z) {
        super(world, "earth_block", owner, x, y, z);
        width = height = 1;
    }

    public void setBlockState(class_2680 state) { this.state = state; }

    public class_2680 getBlockState() { return state; }

    public void setDamage(float damage) { this.damage = damage; }

    public void setModelShapeId(int modelShapeId) { this.modelShapeId = modelShapeId; }

    public void setShiftToFreeze(boolean shiftToFreeze) { this.shiftToFreeze = shiftToFreeze; }

    @Override
    public void tick() {
        if (controlled) {
            setPos(SapsUtils.getEntityLookVector(owner, 2));
            return;
        }
        if (shiftToFreeze && owner.method_5715()) return;
        super.tick();
        for (class_1297 hit : world.method_8390(class_1309.class, method_5829().method_18804(velocity.method_1021(-1)), e -> e != owner)) {
            hit.method_5643(owner, damage);
            removed = true;
            return;
        }
        if (onGround) {
            removed = true;
            System.out.println(name() + " lands and breaks");
        }
    }

    @Override
    public String toString() { return super.toString() + " " + state + " damage " + damage + " model " + modelShapeId; }
}
