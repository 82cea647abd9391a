/*
 * Extends MarkerInterface and declares no members of its own.
 */
package unnamed;

public interface ParentAliasInterface extends MarkerInterface {
}
