/*
 * Produces an object on demand; implementations may throw JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

public interface ObjectConstructor<T> {
    Object construct() throws JsonParseException;
}
