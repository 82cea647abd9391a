/*
 * Declares an interface with one shared empty instance, NO_OP, for callers.
 */
package unnamed;

public interface NoOpCallback {
    NoOpCallback NO_OP = new NoOpCallback() {
    };
}
