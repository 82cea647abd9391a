package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {

    /**
     * Always 0 once the class is initialised.
     */
    public static final int DEFAULT_VALUE;

    static {
        // Touches the platform Memory class while the class is initialised
        Class<Memory> clazz = Memory.class;
        DEFAULT_VALUE = 0;
    }

}
