/*
 * Hooks the loot table modify event so that each of nine leaf block tables gains one extra pool
 * that can drop ModItems.GREEN. A separate listener is registered for each leaf id. Every listener
 * sees every table that loads, but only changes the table whose id equals its own constant. The
 * pools are identical and are built inside the listener, so nothing runs until tables load, and
 * each table gets a fresh pool object.
 */
package net.renvolio.testmod.util;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.renvolio.testmod.item.ModItems;

public class ModLootTableModifiers {
    /**
     * Loot table ids in the form blocks/<leaf block>. Each is compared with equals against the id
     * passed to the event.
     */
    private static final class_2960 OAK_LEAVES_ID = new class_2960("blocks/oak_leaves");
    private static final class_2960 SPRUCE_LEAVES_ID = new class_2960("blocks/spruce_leaves");
    private static final class_2960 BIRCH_LEAVES_ID = new class_2960("blocks/birch_leaves");
    private static final class_2960 JUNGLE_LEAVES_ID = new class_2960("blocks/jungle_leaves");
    private static final class_2960 ACACIA_LEAVES_ID = new class_2960("blocks/acacia_leaves");
    private static final class_2960 DARK_OAK_LEAVES_ID = new class_2960("blocks/dark_oak_leaves");
    private static final class_2960 MANGROVE_LEAVES_ID = new class_2960("blocks/mangrove_leaves");
    private static final class_2960 AZALEA_LEAVES_ID = new class_2960("blocks/azalea_leaves");
    private static final class_2960 FLOWERING_AZALEA_LEAVES_ID = new class_2960("blocks/flowering_azalea_leaves");



    /**
     * Must be called once during init. Calling it again would register the listeners again and add
     * duplicate pools.
     */
    public static void modifyLootTables() {
        // The lambda's parameters are the event arguments. Only id and tableBuilder are used, so
        // the pool is added whatever the table's source is.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Without this check, every loot table in the game, not just oak leaves, would get the
            // extra pool.
            if (OAK_LEAVES_ID.equals(id)){
                        // One roll, gated by method_932(0.01F), whose entry is GREEN with a count
                        // function given the same bound, 1, twice.
                        class_55.class_56 poolBuilder = class_55.method_347()
                                .method_352(class_44.method_32448(1))
                                .method_356(class_219.method_932(0.01F))
                                .method_351(class_77.method_411(ModItems.GREEN))
                                .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                        // Adds the pool alongside the table's existing pools, so the normal leaf
                        // drops are kept and GREEN is rolled separately.
                        tableBuilder.pool(poolBuilder.method_355());
                    }
        }));
        // Same pool, added only to the spruce leaves table.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (SPRUCE_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));



        // Same pool for birch leaves. Each listener builds its own pool rather than sharing one
        // instance.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (BIRCH_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));


        // Jungle leaves get the same extra pool, chance and count.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (JUNGLE_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));



        // The acacia leaves table gets the same pool.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (ACACIA_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));

        // Dark oak leaves get the same pool; DARK_OAK_LEAVES_ID and OAK_LEAVES_ID are different
        // ids, so equals keeps the two apart.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (DARK_OAK_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));

        // The same pool is added for mangrove leaves.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (MANGROVE_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));

        // Plain azalea leaves get the same pool.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (AZALEA_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
        }));

        // Flowering azalea leaves have their own table id, so they need this listener in addition
        // to the azalea one.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if (FLOWERING_AZALEA_LEAVES_ID.equals(id)){
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.01F))
                        .method_351(class_77.method_411(ModItems.GREEN))
                        .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

                // This listener is the last one added. Listeners run in the order they were
                // registered, but because each one matches a different id, at most one of them
                // changes any given table.
                tableBuilder.pool(poolBuilder.method_355());
            }
        }));


    }
}
