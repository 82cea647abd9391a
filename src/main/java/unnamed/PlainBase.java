/*
 * Abstract subclass of h72 that adds no members of its own.
 */
package unnamed;

public abstract class PlainBase extends h72 {
}
