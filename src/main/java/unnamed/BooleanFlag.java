/*
 * Declares a single query that reports whether a boolean setting is on.
 */
package unnamed;

public interface BooleanFlag {
    boolean isEnabled();
}
