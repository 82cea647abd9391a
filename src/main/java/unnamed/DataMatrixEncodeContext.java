/*
 * Holds the mutable state of one Data Matrix encoding pass: the input narrowed to ISO-8859-1
 * characters, a read position, the codewords written so far and the chosen symbol. Encoders read
 * with getCurrentChar while hasMoreCharacters holds, append output with writeCodeword, and call
 * updateSymbolInfo as the codeword count grows.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class DataMatrixEncodeContext {

  public final String msg;
  public final StringBuilder codewords;
  public int pos;

  public int newEncoding;
  public SymbolShapeHint shapeHint;
  public SymbolInfo symbolInfo;
  public int skipAtEnd;

  public DataMatrixEncodeContext(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      int ch = msgBinary[i] & 0xff;
      // getBytes turns an unmappable character into a '?' byte, so a '?' whose source character is
      // not '?' marks input outside ISO-8859-1; each char maps to exactly one byte, so index i
      // lines up in both.
      if (ch == '?' && msg.charAt(i) != '?') {
        ErrorReporter2.report("Message contains characters outside ISO-8859-1 encoding.");
        throw null;
      }
      sb.append((char) ch);
    }
    this.msg = sb.toString();
    this.pos = 0;
    this.shapeHint = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.newEncoding = -1;
  }

  public final char getCurrentChar() {
    return msg.charAt(pos);
  }

  public final boolean hasMoreCharacters() {
    // The last skipAtEnd characters are never handed out; with a 10-character message and
    // skipAtEnd 2, reading stops once pos reaches 8.
    return pos < msg.length() - skipAtEnd;
  }

  public final void updateSymbolInfo(int len) {
    // A new symbol is looked up only when none is chosen yet or len exceeds its capacity, so the
    // symbol never shrinks: with capacity 8, a len of 5 keeps it and a len of 9 replaces it.
    if (this.symbolInfo == null || len > symbolInfo.dataCapacity) {
      this.symbolInfo = SymbolInfo.lookup(len, shapeHint, null, null);
    }
  }

  public final void writeCodeword(char codeword) {
    this.codewords.append(codeword);
  }
}
