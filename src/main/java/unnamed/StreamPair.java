/*
 * Interface pairing a ByteSink with a ByteSource, plus a cancel operation.
 */
package unnamed;

public interface StreamPair {
    ByteSink getSink();
    ByteSource getSource();
    void cancel();
}
