package net.minecraft;

// Stand-in for Minecraft's BlockHitResult: the block a ray met and the side it came through.
public class class_3965 extends class_239 {
    final class_2338 blockPos;
    final String side;

    public class_3965(class_240 type, class_243 pos, class_2338 blockPos, String side) {
        super(type, pos);
        this.blockPos = blockPos;
        this.side = side;
    }

    public class_2338 method_17777() { return blockPos; }

    public String method_17780() { return side; }
}
