// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public class class_3857 extends class_1676 {
}
