package net.minecraft;

// Stand-in for Minecraft's EntityHitResult: the entity a ray met.
public class class_3966 extends class_239 {
    final class_1297 entity;

    public class_3966(class_1297 entity) {
        super(class_240.ENTITY, entity.method_19538());
        this.entity = entity;
    }

    public class_1297 method_17782() { return entity; }
}
