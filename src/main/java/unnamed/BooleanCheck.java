/*
 * Single-method contract reporting whether some feature or condition is currently enabled.
 */
package unnamed;

public interface BooleanCheck {
    boolean isEnabled();
}
