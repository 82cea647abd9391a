/*
 * Concrete AbstractScope that adds nothing to its parent's behaviour.
 */
package unnamed;

public final class DefaultScope extends AbstractScope {}
