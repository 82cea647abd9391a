/*
 * Contract for reading one Number from a ValueStream; implementations may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(ValueStream valueStream) throws IOException;
}
