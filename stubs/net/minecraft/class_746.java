// Stand-in for Minecraft.
package net.minecraft;

public class class_746 {
    private final int id;

    public class_746(int id) {
        this.id = id;
    }

    public int method_5628() {
        return id;
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        // Prints, where Minecraft shows chat or action-bar text.
        System.out.println(message.key() + (actionBar ? " (action bar)" : ""));
    }
}
