/*
 * Declares no members of its own; subclasses get only what StatusCallbackStub provides.
 */
package unnamed;

public abstract class AbstractReflectiveBase extends StatusCallbackStub {
}
