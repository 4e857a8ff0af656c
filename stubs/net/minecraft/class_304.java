// Stand-in for Minecraft.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_304 {
    private static final HashMap<Integer, class_304> BY_CODE = new HashMap<>();
    private int presses;

    /**
     * Keeps only the code, ignoring name, type and category, unlike Minecraft.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        BY_CODE.put(code, this);
    }

    public static void press(int code) {
        Optional.ofNullable(BY_CODE.get(code)).ifPresent(key -> key.presses++);
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public static class class_11900 {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900();
        }
    }
}
