/*
 * Abstract strategy that turns an IOException and its failure context into a future.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.io.IOException;

public abstract class IoErrorHandler {
  public abstract AbstractFuture handle(IOException e, FailureContext packetBlobIndex);
}
