/*
 * Declares no members, so it does only what EventSink itself defines.
 */
package unnamed;

public final class NoopListener implements EventSink {}
