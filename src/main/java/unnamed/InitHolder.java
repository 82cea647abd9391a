/*
 * Loading this class runs Bootstrap.instance.initialize() once and defines DEFAULT_MODE as 0.
 */
package unnamed;

public final class InitHolder {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Bootstrap.instance.initialize();
    }
}
