/*
 * Base for handlers linked through an optional delegate. Subclasses write grouped bytes into a
 * DecoderState.
 */
package unnamed;

public abstract class ChainedHandler {
  public static final EmptyHandler EMPTY = new EmptyHandler(null, 0, 0);

  public final ChainedHandler delegate;

  public ChainedHandler(ChainedHandler delegate) {
    this.delegate = delegate;
  }

  public abstract void write(DecoderState context, byte[] grouped);
}
