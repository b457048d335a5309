package dev.saperate.elementals.entities;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

// Stand-in base of Elementals' bent entities: an owner's entity, led by the owner while controlled, on its own once let go.
public abstract class ControlledEntity extends class_1297 {
    protected class_1657 owner;
    protected boolean controlled = true;

    protected ControlledEntity(class_1937 world, String kind, class_1657 owner, double x, double y, double z) {
        super(world, kind, x, y, z);
        this.owner = owner;
    }

    public void setControlled(boolean controlled) { this.controlled = controlled; }

    public void setVelocity(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        method_18799(rotation(pitch, yaw).method_1021(speed));
    }

    @Override
    public String toString() { return super.toString() + (controlled ? " controlled" : " free"); }
}
