/*
 * Holds one public, mutable AnimationController reference that callers read and assign directly.
 */
package unnamed;

public final class ConfigHolder2 {
    public AnimationController store;
}
