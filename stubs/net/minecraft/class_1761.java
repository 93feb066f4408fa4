// Stand-in for the game's item group, its builder, its entry collector and its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public record class_1761(class_2561 name, Supplier<class_1799> icon, class_7914 entryCollector) {
    public List<class_1792> entries() {
        List<class_1792> items = new ArrayList<>();
        // Passes null as the display context, where the game passes a real one when it fills the
        // group.
        entryCollector.accept(null, items::add);
        return items;
    }

    public static class class_7913 {
        private class_2561 name;
        private Supplier<class_1799> icon;
        private class_7914 entryCollector;

        public class_7913 method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(name, icon, entryCollector);
        }
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }
}
