/*
 * Adds no members; implementing it only makes a type a KotlinTypeMarker.
 */
package unnamed;

public interface Marker extends KotlinTypeMarker {
}
