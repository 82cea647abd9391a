/*
 * Marker interface that adds no members to those of IteratorMarker.
 */
package unnamed;

public interface SerializerHolder extends IteratorMarker {
}
