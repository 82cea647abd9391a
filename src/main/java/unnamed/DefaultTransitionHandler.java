/*
 * Value writer with no members of its own, used through the shared INSTANCE.
 */
package unnamed;

public final class DefaultTransitionHandler extends AbstractValueWriter {
    public static final DefaultTransitionHandler INSTANCE = new DefaultTransitionHandler();
}
