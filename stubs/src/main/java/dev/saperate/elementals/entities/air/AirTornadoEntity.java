/*
 * While controlled, each tick aims it at its speed toward the point 10 blocks along the owner's
 * look. Once free, it is removed on the first tick that lifeTime exceeds maxLifeTime.
 */
package dev.saperate.elementals.entities.air;

import dev.saperate.elementals.entities.ControlledEntity;
import dev.saperate.elementals.utils.SapsUtils;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

// Stand-in for Elementals' AirTornadoEntity: drawn toward where its owner looks while controlled; let go, it flies on until its lifetime ends.
public class AirTornadoEntity extends ControlledEntity {
    public int maxLifeTime;
    int lifeTime;
    float speed;

    public AirTornadoEntity(class_1937 world, class_1657 owner, double x, double y, double z) {
        super(world, "tornado", owner, x, y, z);
        height = 3;
    }

    public void setSpeed(float speed) { this.speed = speed; }

    public void setOwner(class_1657 owner) { this.owner = owner; }

    @Override
    public void tick() {
        if (controlled) {
            method_45319(SapsUtils.getEntityLookVector(owner, 10).method_1020(pos).method_1029().method_1021(speed));
        } else if (++lifeTime > maxLifeTime) {
            removed = true;
            System.out.println(name() + " dies down");
            return;
        }
        setPos(pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350));
    }

    @Override
    public String toString() { return super.toString() + " speed " + speed + " lifetime " + maxLifeTime + " step height " + stepHeight; }
}
