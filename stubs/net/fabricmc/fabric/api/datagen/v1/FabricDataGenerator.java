// Stand-in for the loader API's data generator: no providers, so it writes nothing.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
