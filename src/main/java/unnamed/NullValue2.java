/*
 * A class whose equals is true for the identical instance and false for any object of another
 * type.
 */
package unnamed;

public final class NullValue2 {
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof NullValue2) {
      throw null;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final String toString() {
    throw null;
  }
}
