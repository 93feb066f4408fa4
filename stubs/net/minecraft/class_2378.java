// Stand-in for the game's registry: values kept under their identifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id silently replaces the old value here; the game's registry throws instead.
        registry.values.put(id, value);
        return value;
    }

    public T method_10223(class_2960 id) {
        return values.get(id);
    }

    public class_2960 method_10221(T value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
