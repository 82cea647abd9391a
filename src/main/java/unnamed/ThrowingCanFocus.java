/*
 * A shared instance whose canFocus always throws the error built by ExceptionLogger.illegalState,
 * so reading the value before it is written fails.
 */
package unnamed;

public final class ThrowingCanFocus implements FocusProvider {
    public static final ThrowingCanFocus INSTANCE = new ThrowingCanFocus();

    @Override
    public final boolean canFocus() {
        throw ExceptionLogger.illegalState("canFocus is read before it is written");
    }
}
