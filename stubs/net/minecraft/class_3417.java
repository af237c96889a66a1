// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

/**
 * Each sound is a bare object without an identifier, unlike Minecraft's SoundEvents.
 */
public class class_3417 {
    public static final class_3414 field_14703 = new class_3414();
    public static final class_3414 field_19344 = new class_3414();
    public static final class_3414 field_15081 = new class_3414();
    public static final class_3414 field_15150 = new class_3414();
}
