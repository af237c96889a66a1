// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1676 {
}
