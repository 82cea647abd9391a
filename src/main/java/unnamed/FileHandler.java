/*
 * Handles one value of type T with a file and Options3, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileHandler<T> {

	public boolean handle(T data, File file, Options3 options);
}
