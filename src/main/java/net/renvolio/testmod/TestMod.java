/*
 * Sets up the mod at load time by calling three static setup methods in turn. Each call makes its
 * class run its static setup, which registers the item, then the item group, then the leaf loot
 * listeners.
 */
package net.renvolio.testmod;

import net.fabricmc.api.ModInitializer;
import net.renvolio.testmod.item.ModItemGroups;
import net.renvolio.testmod.item.ModItems;
import net.renvolio.testmod.util.ModLootTableModifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestMod implements ModInitializer {
	/**
	 * Used as the namespace of every identifier the mod registers, and also as the path of both
	 * the item and the item group.
	 */
	public static final String MOD_ID = "chlorophyll";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Called first so GREEN is registered before the group and loot listeners ask for it in
		// their lambdas.
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
		ModLootTableModifiers.modifyLootTables();
	}
}
