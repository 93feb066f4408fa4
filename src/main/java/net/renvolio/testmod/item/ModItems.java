/*
 * Creates and registers the mod's one item, GREEN, with default settings. Registration happens in
 * the static field's initializer, so it runs once, when the class first loads.
 */
package net.renvolio.testmod.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.renvolio.testmod.TestMod;

public class ModItems {
    public static final class_1792 GREEN = registerItem(TestMod.MOD_ID, new class_1792(new FabricItemSettings()));

    /**
     * Registers the item under the mod namespace with the given path and returns the same item, so
     * the result can be stored in a field.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(TestMod.MOD_ID, name), item);
    }

    /**
     * Has no work of its own. Calling it makes the JVM load the class, which registers GREEN.
     */
    public static void registerModItems() {
        TestMod.LOGGER.info("Registering Mod Items for" + TestMod.MOD_ID);
    }
}
