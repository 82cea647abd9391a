/*
 * Holds two shared LazyValue instances, created when the class loads.
 */
package unnamed;

public final class Loggers {
    public static final LazyValue first = new LazyValue();
    public static final LazyValue second = new LazyValue();
}
