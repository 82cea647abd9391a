/*
 * Pairs a fixed source with a mutable size that starts at 0x40000 (262,144).
 */
package unnamed;

public final class BufferConfig {
  public final BufferedSource pool;
  public long bufferSize;

  public BufferConfig(BufferedSource pool) {
    this.pool = pool;
    this.bufferSize = 0x40000L;
  }
}
