/*
 * Declares a single accessor, getOptions, which returns a k52 value.
 */
package unnamed;

public interface OptionsProvider {
  k52 getOptions();
}
