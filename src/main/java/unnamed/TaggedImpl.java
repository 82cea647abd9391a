/*
 * An empty final implementation of Tagged with no members of its own.
 */
package unnamed;

public final class TaggedImpl implements Tagged {
}
