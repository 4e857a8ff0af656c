// Stand-in for Minecraft.
package net.minecraft;

public class class_10055 extends class_10042 {
    public int field_53528;
    public boolean field_53542;
}
