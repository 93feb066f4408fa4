// Example host: does the game's and the mod loader's part for this mod, no more. It reads fabric.mod.json,
// starts the entrypoints, prints what the registries hold under the mod id and loads the loot tables named.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_7923;

public class Host {
    public static void main(String[] args) throws Exception {
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        boolean datagen = args.length > 0 && args[0].equals("--datagen");
        if (datagen) {
            for (DataGeneratorEntrypoint generator : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                generator.onInitializeDataGenerator(new FabricDataGenerator());
                System.out.println("Ran datagen entrypoint " + generator.getClass().getName());
            }
        }
        String modId = metadata().get("id").getAsString();
        class_2960 id = new class_2960(modId, modId);
        System.out.println("Item " + id + ": " + (class_7923.field_41178.method_10223(id) == null ? "missing" : "registered"));
        class_1761 group = class_7923.field_44687.method_10223(id);
        System.out.println("Item group " + id + ": " + (group == null ? "missing" : "name " + group.name().key()
                + ", icon " + class_7923.field_41178.method_10221(group.icon().get().item())
                + ", entries " + group.entries().stream().map(class_7923.field_41178::method_10221).toList()));
        for (String name : Arrays.asList(args).subList(datagen ? 1 : 0, args.length)) {
            class_2960 table = new class_2960(name);
            List<class_55> pools = load(table, new class_52.class_53()).pools;
            System.out.println("Loot table " + table + ":" + (pools.isEmpty() ? " no pool added" : ""));
            for (class_55 pool : pools) {
                System.out.println("  pool: " + pool.rolls().value() + " roll(s), chance "
                        + pool.conditions().stream().map(c -> c.chance()).toList() + ", item "
                        + pool.entries().stream().map(e -> class_7923.field_41178.method_10221(e.item())).toList() + ", count "
                        + pool.functions().stream().map(f -> f.count().min() + " to " + f.count().max()).toList());
            }
        }
    }

    /** Fires LootTableEvents.MODIFY for the table, as the game does when it loads one. */
    public static class_52.class_53 load(class_2960 id, class_52.class_53 table) {
        // Passes null for both managers and always VANILLA as the source, where the game passes
        // its resource and loot managers and the table's real source.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, table, LootTableSource.VANILLA);
        return table;
    }

    /** Creates each entrypoint of the given kind that fabric.mod.json names. */
    public static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        List<T> created = new ArrayList<>();
        for (JsonElement name : metadata().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Only plain class names are taken here, each built by its public no-arg constructor;
            // the loader also accepts entries naming a static field or method, or an object with
            // an adapter.
            created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
        return created;
    }

    static JsonObject metadata() throws Exception {
        try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
