// Stand-in for the loader API's loot table source: where a loaded table came from.
package net.fabricmc.fabric.api.loot.v2;

public enum LootTableSource {
    VANILLA
}
