/*
 * Marker interface with no members, itself annotated with AnnotationMarker.
 */
package unnamed;

@AnnotationMarker
public interface ApiMarker {
}
