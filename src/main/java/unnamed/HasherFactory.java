/*
 * Declares one factory method, newHasher, which returns an xk1.
 */
package unnamed;

public interface HasherFactory {
  xk1 newHasher();
}
