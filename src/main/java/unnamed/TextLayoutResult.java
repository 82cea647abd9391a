/*
 * Holds no fields. Equality and text form are built from fixed values, not instance data.
 */
package unnamed;

public final class TextLayoutResult {
    @Override
    public final boolean equals(Object obj) {
        // The size check compares constant 0L with 0L, so the answer never depends on the other
        // object's contents.
        return this == obj || ((obj instanceof TextLayoutResult) && PackedSize.isSame(0L, 0L));
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "TextLayoutResult(layoutInput=null, multiParagraph=null, size=" + PackedSize.format(0L)
                + ", firstBaseline=0.0, lastBaseline=0.0, placeholderRects=null)";
    }
}
