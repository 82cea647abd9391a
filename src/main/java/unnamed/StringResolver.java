/*
 * Resolves a name string to a Logger through its single resolve method.
 */
package unnamed;

public interface StringResolver {
    Logger resolve(String name);
}
