/*
 * Marker interface with no members, tagged with ApiMarker.
 */
package unnamed;

@ApiMarker
public interface Marker2 {
}
