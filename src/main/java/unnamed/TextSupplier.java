/*
 * Supplies a character sequence on request through a single method.
 */
package unnamed;

public interface TextSupplier {

  abstract CharSequence getText();
}
