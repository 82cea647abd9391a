/*
 * Single-method contract for supplying a set of string keys.
 */
package unnamed;

import java.util.Set;

public interface KeyProvider {
    Set<String> keys();
}
