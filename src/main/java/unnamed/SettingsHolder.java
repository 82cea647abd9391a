/*
 * Groups a config, an item list, options and a name in final fields set once by the constructor,
 * alongside a mutable Builder with the same four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsHolder {
    public static final int DEFAULT_FLAGS;

    public final Cargo config;
    public final List<Item2> items;
    public final Options4 options;
    public final String name;

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * The items list is stored as given, not copied, so it stays shared with the caller.
     */
    public SettingsHolder(Cargo config, List<Item2> items, Options4 options, String name) {
        this.config = config;
        this.items = items;
        this.options = options;
        this.name = name;
    }

    /**
     * Builder fields are public and non-final, and items is a raw ArrayList.
     */
    public static final class Builder {
        public Cargo config;
        public ArrayList items;
        public Options4 options;
        public String name;
    }
}
