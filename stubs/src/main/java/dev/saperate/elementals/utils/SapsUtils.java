package dev.saperate.elementals.utils;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

// Stand-in for Elementals' SapsUtils: look points, launches, and sounds and particles at an entity.
public class SapsUtils {
    /** The point distance blocks ahead of the entity's eyes. */
    public static class_243 getEntityLookVector(class_1297 entity, float distance) {
        class_243 look = entity.method_5828(1).method_1021(distance);
        return entity.method_33571().method_1031(look.field_1352, look.field_1351, look.field_1350);
    }

    /** Sends the entity up at power blocks a tick; add keeps the upward speed it had. */
    public static void launchEntity(class_1297 entity, float power, boolean add) {
        class_243 velocity = entity.method_18798();
        entity.method_18799(new class_243(velocity.field_1352, power + (add ? velocity.field_1351 : 0), velocity.field_1350));
        entity.field_6037 = true;
    }

    public static void playSoundAtEntity(class_1297 entity, String sound, float volume) {
        System.out.println("sound " + sound + " at " + entity.name());
    }

    /** Particles at the entity, moved by x, y, z; pattern only shapes the cloud on screen, which a printed line doesn't show. */
    public static void serverSummonParticles(class_3218 world, Object particle, class_1297 entity, class_5819 random, double x, double y, double z,
                                             double speed, int count, double spreadX, double spreadY, double spreadZ, int pattern) {
        world.method_14199(particle, entity.method_23317() + x, entity.method_23318() + y, entity.method_23321() + z, count, spreadX, spreadY, spreadZ, speed);
    }
}
