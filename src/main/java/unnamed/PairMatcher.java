/*
 * A single-method test of whether two arbitrary objects match.
 */
package unnamed;

public interface PairMatcher<R> {
    boolean matches(Object a, Object b);
}
