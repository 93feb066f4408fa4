/*
 * Starts each main entrypoint named in fabric.mod.json once through Host, then reads back what
 * that start left in the static registries and the loot table event. The registries and listeners
 * are shared by all tests, so each test relies on start having run and none registers anything
 * itself; the datagen test builds its own entrypoints from the same file.
 */
package net.renvolio.testmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import example.Host;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_141;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7923;
import net.renvolio.testmod.item.ModItemGroups;
import net.renvolio.testmod.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TestModTest {
    /** The mod starts once per JVM, as in the game: its nine listeners would otherwise be registered twice. */
    @BeforeAll
    static void start() throws Exception {
        Host.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    @Test
    void startRegistersTheItemAndItsGroup() throws Exception {
        // Item and group share this identifier, with the mod id as both namespace and path.
        class_2960 id = new class_2960(TestMod.MOD_ID, TestMod.MOD_ID);
        assertSame(ModItems.GREEN, class_7923.field_41178.method_10223(id));
        class_1761 group = class_7923.field_44687.method_10223(id);
        assertSame(ModItemGroups.GREEN_GROUP, group);
        assertEquals("itemgroup.chlorophyll", group.name().key());
        try (var lang = new InputStreamReader(Host.class.getResourceAsStream("/assets/chlorophyll/lang/en_us.json"), StandardCharsets.UTF_8)) {
            assertTrue(JsonParser.parseReader(lang).getAsJsonObject().has(group.name().key()));
        }
        assertEquals(new class_1799(ModItems.GREEN), group.icon().get());
        // Runs the group's entry collector, which must add the green item and nothing else.
        assertEquals(List.of(ModItems.GREEN), group.entries());
    }

    @Test
    void eachLeavesTableKeepsItsPoolsAndGainsOneChlorophyllPool() {
        class_55 own = class_55.method_347().method_352(class_44.method_32448(2)).method_355();
        // Expected added pool: one roll, a 0.01 chance (one in a hundred), one green item entry,
        // count 1 to 1.
        class_55 chlorophyll = new class_55(new class_44(1), List.of(new class_219(0.01F)), List.of(new class_77(ModItems.GREEN)),
                List.of(new class_141(new class_5662(1, 1))));
        for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "azalea", "flowering_azalea")) {
            // The table's own pool comes first, then the added one, so the listener appends and
            // keeps what the table had.
            assertEquals(List.of(own, chlorophyll), pools("blocks/" + wood + "_leaves", own), wood);
        }
        // A bare name lies in the minecraft namespace, so the last case keeps the oak leaves path
        // under the chlorophyll namespace and must gain nothing.
        for (String other : List.of("blocks/stone", "blocks/cherry_leaves", "chlorophyll:blocks/oak_leaves")) {
            assertEquals(List.of(own), pools(other, own), other);
        }
    }

    /**
     * A fresh builder per call keeps pools added for one table out of the next.
     */
    private static List<class_55> pools(String table, class_55 own) {
        class_52.class_53 builder = new class_52.class_53();
        builder.pool(own);
        return Host.load(new class_2960(table), builder).pools;
    }

    @Test
    void datagenRunsTestModDataGenerator() throws Exception {
        List<DataGeneratorEntrypoint> generators = Host.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        assertEquals(1, generators.size());
        // Passes if the only generator is TestModDataGenerator and running it with an empty
        // generator throws nothing.
        assertInstanceOf(TestModDataGenerator.class, generators.get(0)).onInitializeDataGenerator(new FabricDataGenerator());
    }
}
