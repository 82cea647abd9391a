/*
 * Marker interface combining AnnotatedMember and Named, adding no members of its own.
 */
package unnamed;

public interface TypeMarker2 extends AnnotatedMember, Named {
}
