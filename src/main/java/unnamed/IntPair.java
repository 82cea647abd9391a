/*
 * Holder of two public, mutable int fields with three constructors.
 */
package unnamed;

/**
 * A (mutable) pair of integers.
 */
public final class IntPair {
  public int first;
  public int second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Sets first to 2.
   */
  public IntPair(int second) {
    this(2, second);
  }

  /**
   * Both fields stay 0.
   */
  public IntPair() {
  }
}
