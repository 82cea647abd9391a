/*
 * Buffers a FileInputStream in 8192-byte chunks and returns one US-ASCII line per readLine call,
 * keeping unread bytes between calls. readLine first scans the unread bytes for a line feed. If
 * there is none, it copies them into a growing byte stream and reads further chunks until one
 * appears. Both methods lock on the stream, and close sets buffer to null, which readLine treats
 * as the closed flag.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines split by line feed (0x0A), dropping an optional carriage return (0x0D) before it.
 */
public final class LineReader implements Closeable {
  
  /**
   * Index of the next unread byte. The bytes from position up to limit are still to be returned.
   */
  public int position;
  public int limit;
  public final FileInputStream stream;
  public final Charset charset;
  public byte[] buffer;

  public LineReader(FileInputStream stream, Charset charset) {
      if (charset == null) {
          throw null;
      }
      
      // With US-ASCII each byte is one character, so splitting on byte 10 never cuts a character.
      if (!charset.equals(TextCharsets.US_ASCII)) {
          MiscHelper.fail("Unsupported encoding");
          throw null;
      }
      
      this.stream = stream;
      this.charset = charset;
      buffer = new byte[8192];
  }

  @Override
  public final void close() throws IOException {
      synchronized (stream) {
          // A second close finds buffer null and does nothing.
          if (buffer != null) {
              buffer = null;
              stream.close();
          }
      }
  }

    public final String readLine() throws IOException {
        synchronized (stream) {
            byte[] bufferVar = buffer;
            if (bufferVar == null) {
                throw new IOException("LineReader is closed");
            }

            // Refills only when no unread bytes remain. A read of -1 here means the stream ended
            // with nothing pending.
            if (position >= limit) {
                int read = stream.read(bufferVar, 0, bufferVar.length);
                if (read == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = read;
            }

            for (int index = position; index != limit; index++) {
                byte[] byteArray = buffer;
                // 10 = LF
                if (byteArray[index] == 10) {
                    int startPosition = position;
                    int end;
                    // Example: unread bytes "ab\r\n" at 0..3 put LF at index 3. end becomes 2
                    // because byte 2 is CR, so the line is "ab" and position becomes 4.
                    if (index != startPosition) {
                        end = index - 1;
                        // 13 = CR
                        if (byteArray[end] != 13) {
                            end = index;
                        }
                    } else {
                        end = index;
                    }
                    String str = new String(byteArray, startPosition, end - startPosition, charset.name());
                    index++;
                    position = index;
                    return str;
                }
            }

            // No line feed was found in the buffered bytes, so the line spans chunks. Its start is
            // collected here, with 80 bytes of room beyond the unread count.
            ByteArrayOutputStream buffVar = new ByteArrayOutputStream(limit - position + 80) {
                @Override
                public final String toString() {
                    int count = this.count;
                    if (count > 0) {
                        byte[] buf = this.buf;
                        int last = count - 1;
                        // drop a trailing CR
                        if (buf[last] == 13) {
                            count = last;
                        }
                    }
                    try {
                        return new String(this.buf, 0, count, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        ExceptionHandler.handle(e);
                        return null;
                    }
                }
            };

            while (true) {
                byte[] bufferVariable = buffer;
                int start = position;
                buffVar.write(bufferVariable, start, limit - start);
                limit = -1;
                InputStream streamObj = stream;
                byte[] readBuffer = buffer;
                int readVal = streamObj.read(readBuffer, 0, readBuffer.length);
                // If the stream ends before a line feed, the collected bytes are discarded and
                // EOFException is thrown, so a last line without a line feed is never returned.
                if (readVal == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = readVal;

                for (int index = 0; index != limit; index++) {
                    byte[] eObj = buffer;
                    if (eObj[index] == 10) {
                        int lineStart = position;
                        if (index != lineStart) {
                            buffVar.write(eObj, lineStart, index - lineStart);
                        }
                        index++;
                        position = index;
                        // The CR is stripped in toString rather than here because it may be the
                        // last byte of an earlier chunk, with the LF starting the next one.
                        return buffVar.toString();
                    }
                }
            }
        }
    }
}
