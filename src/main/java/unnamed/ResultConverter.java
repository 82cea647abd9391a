/*
 * Single-method contract turning a ConvertibleValue into a ResultHolder.Value.
 */
package unnamed;

public interface ResultConverter {
    ResultHolder.Value convert(ConvertibleValue result);
}
