/*
 * An Item that also reports a name as a string.
 */
package unnamed;

public interface NamedItem extends Item {
    String getName();
}
