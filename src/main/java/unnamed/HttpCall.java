/*
 * A call that can be aborted or read for its body.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall {
    void abort();

    CallBody body() throws IOException;
}
