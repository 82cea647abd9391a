/*
 * FieldDecoder whose appendTag writes the fixed text (3103) whatever tagValue is, and whose
 * mapIndex returns its index unchanged.
 */
package unnamed;

public final class StaticTagWriter extends FieldDecoder {
  public StaticTagWriter(BitBuffer information) {
    super(information);
  }

  @Override
  public final void appendTag(int tagValue, StringBuilder result) {
    result.append("(3103)");
  }

  @Override
  public final int mapIndex(int i) {
    return i;
  }
}
