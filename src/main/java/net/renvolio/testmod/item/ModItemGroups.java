/*
 * Registers the mod's single item group when the class first loads. The group uses ModItems.GREEN
 * as its icon and as its only entry, and its text key is built from MOD_ID.
 */
package net.renvolio.testmod.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.renvolio.testmod.TestMod;

public class ModItemGroups {

        /**
         * Built and registered in one expression under the id MOD_ID:MOD_ID. The icon supplier and
         * the entries lambda run later, when the group is shown, not during registration.
         */
        public static final class_1761 GREEN_GROUP = class_2378.method_10230(class_7923.field_44687, new class_2960(TestMod.MOD_ID, TestMod.MOD_ID),
                FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup." + TestMod.MOD_ID))
                        .method_47320(() -> new class_1799(ModItems.GREEN)).method_47317((displayContext, entries) -> {
                            entries.method_45421(ModItems.GREEN);
                        }).method_47324());

    /**
     * Only logs, but calling it forces the class to load, which runs the GREEN_GROUP registration
     * above.
     */
    public static void registerItemGroups() {
        TestMod.LOGGER.info("Registering Item Groups for " + TestMod.MOD_ID);
    }
}
