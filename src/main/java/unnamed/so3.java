/*
 * a reports whether a source can be handled under the given options; b builds a ValueProvider3
 * from it at a width and height. Both may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface so3<T,Z> {
   ValueProvider3<Z> b(T source, int width, int height, Options3 options) throws IOException;
   boolean a(T source, Options3 options) throws IOException;
}
