/*
 * Marks a component type through MarkerAnnotation and Marker2 without adding any state or
 * behavior.
 */
package unnamed;

@MarkerAnnotation
public final class EmptyComponent implements Marker2 {
}
