package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

/**
 * A {@link Writer} that appends everything written to it to a
 * {@link StringBuilder}.
 */
public final class StringBuilderWriter extends Writer {

  /**
   * One view is shared by every write(char[]) call, so concurrent writes would overwrite each
   * other's chars.
   */
  public final CharArrayView charArrayView = new CharArrayView();

  /**
   * Creates a new writer that appends to a specified {@link StringBuilder}.
   *
   * @param builder the {@link StringBuilder} that is used as the target for
   *        this writer.
   */
  public StringBuilderWriter(StringBuilder builder) {
    this.builder = builder;
  }

  public final StringBuilder builder;

  @Override
  @SuppressWarnings("ReturnValueIgnored")
  public Writer append(CharSequence csq) throws IOException {
    builder.append(csq);
    return this;
  }
  /**{@inheritDoc}*/
  @Override
  public void close() {}

  /**
   * Close and flush do nothing, because all text is already in the builder.
   */
  @Override
  public void flush() {}

  @Override
  public void write(char[] cbuf, int off, int len) {
    charArrayView.chars = cbuf;
    // The cached text from a previous array must be dropped before the view is read again.
    charArrayView.cachedString = null;
    // StringBuilder.append takes an end index, hence off + len. For example, off 2 and len 3 copy
    // chars 2 to 4.
    builder.append(charArrayView, off, off + len);
  }

  @Override
  @SuppressWarnings("ReturnValueIgnored")
  public Writer append(CharSequence csq, int start, int end) throws IOException {
    builder.append(csq, start, end);
    return this;
  }

  /**{@inheritDoc}*/
  @Override
  public void write(String str, int off, int len) {
    Objects.requireNonNull(str);
    // This uses the same end-index conversion as write(char[]).
    builder.append(str, off, off + len);
  }

  @Override
  @SuppressWarnings("ReturnValueIgnored")
  public void write(int c) throws IOException {
    // Only the low 16 bits of c are kept.
    builder.append((char) c);
  }

  /**
   * A {@link CharSequence} that is a view of a {@code char[]} for passing to
   * {@link StringBuilder}.
   */
  public static final class CharArrayView implements CharSequence {
    public char[] chars;
    public String cachedString;

    /**{@inheritDoc}*/
    @Override
    public char charAt(int index) {
      return chars[index];
    }

    /**{@inheritDoc}*/
    @Override
    public int length() {
      // The length is the whole array, not the written range. append's start and end pick the
      // range.
      return chars.length;
    }

    /**{@inheritDoc}*/
    @Override
    public CharSequence subSequence(int start, int end) {
      return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = new String(chars);
      }
      return cachedString;
    }
  }
}
