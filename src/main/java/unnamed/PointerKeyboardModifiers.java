/*
 * Value wrapper around one packed int of keyboard-modifier state; equality, hashing and the text
 * form depend on that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
  public final int packedValue;

  public PointerKeyboardModifiers(int packedValue) {
    this.packedValue = packedValue;
  }
  
  public String toString() {
    return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
  }
  
  public int hashCode() {
    return Integer.hashCode(this.packedValue);
  }
  
  public boolean equals(Object object) {
    if (object instanceof PointerKeyboardModifiers) {
      int packedValue = ((PointerKeyboardModifiers)object).packedValue;
      // Two wrappers are equal exactly when their packed ints match.
      return (this.packedValue == packedValue);
    } 
    return false;
  }
}
