/*
 * Final, empty subclass of AbstractValueWriter that adds no members of its own.
 */
package unnamed;

public final class CallbackDispatcher extends AbstractValueWriter {
}
