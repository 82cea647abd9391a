/*
 * Two helpers that always throw, one an IllegalArgumentException and the other an
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public final class ExceptionsKt {

    public static final void throwIllegalArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(final String message) {
        throw new IllegalStateException(message);
    }
}
