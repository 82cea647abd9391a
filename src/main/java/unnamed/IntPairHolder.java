/*
 * Holds two mutable int fields and has no logic of its own.
 */
package unnamed;

public final class IntPairHolder implements Bounded {
	public int first;
	public int second;
}
